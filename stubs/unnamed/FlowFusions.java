// Stand-in for kotlinx.coroutines' internal fuseSharedFlow (also behind the state flow copy's fuseStateFlow): a shared or state flow fused with a buffer or context becomes a channel flow over it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.SendingCollector;

public final class FlowFusions {
    private FlowFusions() {
    }

    public static <T> Flow<T> fuse(Flow<T> flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        // Rendezvous or optional capacity with SUSPEND changes nothing about collecting the flow itself.
        if ((capacity == 0 || capacity == -3) && overflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new FusedFlow<>(flow, context, capacity, overflow);
    }

    /** kotlinx's ChannelFlowOperatorImpl: collects the upstream flow into the producer channel. */
    private static final class FusedFlow<T> extends ChannelFlow<T> {
        private final Flow<T> flow;

        FusedFlow(Flow<T> flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
            super(context, capacity, overflow);
            this.flow = flow;
        }

        @Override
        protected ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow overflow) {
            return new FusedFlow<>(flow, context, capacity, overflow);
        }

        /**
         * Unlike kotlinx's ChannelFlowOperator, collect is not overridden here, so the values
         * always pass through a produced channel, even with optional capacity, rather than being
         * collected directly.
         */
        @Override
        protected Object collectTo(ProducerScope<? super T> scope, Continuation<? super Unit> continuation) {
            return flow.collect(new SendingCollector<>(scope), continuation);
        }
    }
}
