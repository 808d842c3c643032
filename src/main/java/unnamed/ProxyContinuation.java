/*
 * Forwards context, resume, cancellation and completion calls straight to a delegate. Only
 * tryResume adds behaviour: it hands the delegate an OwnerReleaseHandler for the owning
 * LockHolder. When the resume succeeds, it clears that holder's recorded owner through
 * ownerUpdater.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ProxyContinuation implements CancellableResume, CancellationWaiter {
    public final LockHolder owner;
    public final Delegate delegate;

    public ProxyContinuation(LockHolder lockHolder, Delegate delegate) {
        this.owner = lockHolder;
        this.delegate = delegate;
    }

    @Override
    public final void invokeOnCancellation(SegmentNode segmentNode, int i) {
        this.delegate.invokeOnCancellation(segmentNode, i);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final ResumeToken tryResume(Object obj, ResumeCallback resumeCallback) {
        // The value must be a Unit; any other type fails with ClassCastException.
        Unit unitObject = (Unit) obj;
        LockHolder lockHolder = this.owner;
        OwnerReleaseHandler handler = new OwnerReleaseHandler(lockHolder, this);
        ResumeToken token = this.delegate.tryResumeWithHandler(unitObject, handler);
        // A null token means the resume did not happen, so the owner is left as it was.
        if (token != null) {
            // resumed: clear the recorded owner
            LockHolder.ownerUpdater.set(lockHolder, null);
        }
        return token;
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }

    @Override
    public final void completeResume(Object obj) {
        this.delegate.completeResume(obj);
    }
}
