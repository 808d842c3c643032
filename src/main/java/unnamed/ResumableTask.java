/*
 * Adapts JobNode to two overridable pairs. getOnCancelling asks isCancellable, which by default
 * asks isOnCancelling. invoke calls onException, which by default calls onComplete.
 */
package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * A completion handler registered on a job (kotlinx's JobNode). Whether it runs when the job starts
 * cancelling rather than when it completes, and what it does with the cause, carry two pairs of
 * names in the copies: isCancellable/onException and isOnCancelling/onComplete; a subclass
 * overrides one pair.
 */
public abstract class ResumableTask extends JobNode {
    /**
     * Defaults to false through isOnCancelling, so a subclass overriding neither method runs on
     * completion, not on cancelling.
     */
    public boolean isCancellable() {
        return isOnCancelling();
    }

    public boolean isOnCancelling() {
        return false;
    }

    public void onException(Throwable th) {
        onComplete(th);
    }

    /**
     * Empty, so a subclass overriding neither onException nor onComplete does nothing when
     * invoked.
     */
    public void onComplete(Throwable th) {
    }

    @Override
    public final boolean getOnCancelling() {
        return isCancellable();
    }

    @Override
    public final void invoke(Throwable cause) {
        onException(cause);
    }
}
