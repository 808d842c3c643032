// Stand-in for the onCancellation lambda of kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner.tryResume: a waiter resumed with the lock but cancelled gives the lock back.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class OwnerReleaseHandler implements Function3<Throwable, Unit, CoroutineContext, Unit> {
    public final LockHolder lock;
    public final ProxyContinuation continuation;

    public OwnerReleaseHandler(LockHolder lock, ProxyContinuation continuation) {
        this.lock = lock;
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Throwable cause, Unit value, CoroutineContext context) {
        // MutexImpl sets the waiter's owner and unlocks with it; this clears it to null.
        LockHolder.ownerUpdater.set(this.lock, null);
        this.lock.unlock(null);
        return Unit.INSTANCE;
    }
}
