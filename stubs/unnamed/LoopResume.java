// Stand-in for the CancellableContinuation that kotlinx.coroutines' EventLoopImplBase.DelayedResumeTask resumes (ScheduledTask's Dispatcher): dispatch(loop) is resumeUndispatched(loop, Unit).
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LoopResume {
    public final CancellableContinuation<Unit> cont;

    public LoopResume(CancellableContinuation<Unit> cont) {
        this.cont = cont;
    }

    public void dispatch(CoroutineDispatcher loop) {
        this.cont.resumeUndispatched(loop, Unit.INSTANCE);
    }

    @Override
    public String toString() {
        return this.cont.toString();
    }
}
