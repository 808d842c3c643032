// Stand-in for kotlinx.coroutines' MutexImpl under the copy's names (Mutex(), unlocked): lock(cont) is lock(null) called from a hand-written state machine, handing on to a real Mutex; ownerUpdater updates the owner the copy records; the Mutex itself is `mutex`, for withLock.
// Also, made with a priority and a job, the current mutator of PriorityMutex (Compose foundation's MutatorMutex.Mutator:
// RecordingCoroutine.acquireMutexAndRun names it LockHolder): `priority`, and `completion`, the job cancelled when an
// equal or higher priority takes over.
package unnamed;

import androidx.compose.foundation.MutatePriority;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class LockHolder {
    public static final AtomicReferenceFieldUpdater<LockHolder, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockHolder.class, Object.class, "owner");

    public volatile Object owner;
    /** The real Mutex it hands on to; Kotlin callers lock it with withLock. */
    public final Mutex mutex = MutexKt.Mutex(false);
    public final MutatePriority priority;
    public final Job completion;

    public LockHolder() {
        this(null, null);
    }

    public LockHolder(MutatePriority priority, Job completion) {
        this.priority = priority;
        this.completion = completion;
    }

    /**
     * Locks without an owner: Unit when it was free, else COROUTINE_SUSPENDED and cont resumes once locked. cont is
     * typed Object so that Kotlin callers see a plain function (Kotlin reads a Java method ending in a Continuation as
     * a suspend function).
     */
    @SuppressWarnings("unchecked")
    public final Object lock(Object cont) {
        return this.mutex.lock(null, (Continuation<? super Unit>) cont);
    }

    public final void unlock(Object owner) {
        this.mutex.unlock(owner);
    }
}
