// Stand-in for kotlinx.coroutines' internal CallbackFlowBuilder (the flow callbackFlow { } makes) as a BufferedFlow: the block runs on the producer scope, which it must close with awaitClose (hands on to a real callbackFlow).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class BlockFlow extends BufferedFlow {
    private final Function2 block;

    public BlockFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override
    protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new BlockFlow(block, context, capacity, onBufferOverflow);
    }

    /** The real callbackFlow's collectTo: runs the block, then fails if the block returned without awaitClose. */
    @Override
    public Object produce(ProducerScope scope, Continuation continuation) {
        ChannelFlow callbackFlow = (ChannelFlow) FlowKt.callbackFlow(block);
        return callbackFlow.getCollectToFun$kotlinx_coroutines_core().invoke(scope, continuation);
    }

}
