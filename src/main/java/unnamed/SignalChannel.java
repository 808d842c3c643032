/*
 * Carries signals from emit to the flow's collectors, and the emitter never suspends.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A stream of signals (DualSignalHolder's two): emit hands a signal to whoever collects it; with no
 * collector the signal is dropped.
 */
public final class SignalChannel {
    /**
     * Replay 0 and one buffer slot with DROP_OLDEST make tryEmit always succeed, so a slow
     * collector loses the older signal.
     */
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final void emit(Object signal) {
        flow.tryEmit(signal);
    }
}
