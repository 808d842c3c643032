// Stand-in for the shrunk copy of kotlinx.coroutines.flow.internal.ChannelFlow whose collectTo is named produce: it is the real ChannelFlow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BufferedFlow extends ChannelFlow {
    public BufferedFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
    }

    /** ChannelFlow's collectTo under the copy's name: sends this flow's values to the producer scope. */
    public abstract Object produce(ProducerScope scope, Continuation continuation);

    @Override
    protected final Object collectTo(ProducerScope scope, Continuation continuation) {
        return produce(scope, continuation);
    }
}
