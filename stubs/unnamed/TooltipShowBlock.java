// Stand-in for the shrunk merged lambda class that LoadingGate (material3's BasicTooltipStateImpl copy) makes as
// `new SuspendBlock(this, null, 3)`, its show's cancellableShow: the `SuspendBlock` in the build is another merged
// class whose case 3 merges phone segments, so LoadingGate names this one. As a `suspend () -> Unit`, it is
// suspendCancellableCoroutine written out: it sets the tooltip's target state to visible and keeps the waiting
// continuation in the gate's sink, suspending until the show is cancelled (its timeout, a newer mutation).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class TooltipShowBlock implements Function1<Continuation<Object>, Object> {
    public final LoadingGate gate;

    public TooltipShowBlock(LoadingGate gate) {
        this.gate = gate;
    }

    @Override
    public Object invoke(Continuation<Object> completion) {
        PendingContinuation waiter = new PendingContinuation(1, IntrinsicsKt.intercepted(completion));
        waiter.initCancellability();
        this.gate.loading.writer.setValue(Boolean.TRUE);
        this.gate.sink = waiter;
        return waiter.getResult();
    }
}
