package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * A completion handler registered on a job (kotlinx's JobNode). isCancellable says whether it
 * runs when the job starts cancelling rather than when it completes; onException gets the cause.
 */
public abstract class ResumableTask extends JobNode {
    public abstract boolean isCancellable();

    public abstract void onException(Throwable th);

    @Override
    public final boolean getOnCancelling() {
        return isCancellable();
    }

    @Override
    public final void invoke(Throwable cause) {
        onException(cause);
    }
}
