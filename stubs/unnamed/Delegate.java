// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the copy's names: hands on to a real CancellableContinuation.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public final class Delegate {
    public final CancellableContinuation<Unit> cont;
    public final CoroutineContext context;

    public Delegate(CancellableContinuation<Unit> cont) {
        this.cont = cont;
        this.context = cont.getContext();
    }

    public void invokeOnCancellation(SegmentNode segment, int index) {
        this.cont.invokeOnCancellation(cause -> {
            segment.onCancellation(index, cause, this.context);
            return Unit.INSTANCE;
        });
    }

    public void resumeWith(Object result) {
        this.cont.resumeWith(result);
    }

    /** tryResume with an onCancellation callback: a token when resumed (pass it to completeResume), else null. */
    public ResumeToken tryResumeWithHandler(Unit value, OwnerReleaseHandler onCancellation) {
        Object token = this.cont.tryResume(value, null, onCancellation);
        return token == null ? null : new ResumeToken(token);
    }

    public boolean cancel(Throwable cause) {
        return this.cont.cancel(cause);
    }

    public void completeResume(Object token) {
        this.cont.completeResume(token instanceof ResumeToken ? ((ResumeToken) token).token : token);
    }
}
