// Stand-in for a renamed copy of Compose foundation's MutatorMutex (the real one keeps these private): the slot of the
// current mutator (a LockHolder made with a priority and the mutating job) and the Mutex the mutations run under.
// RecordingCoroutine.acquireMutexAndRun is the copy's mutate.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PriorityMutex {
    public final AtomicReference<LockHolder> current = new AtomicReference<>(null);
    public final Mutex mutex = MutexKt.Mutex(false);
}
