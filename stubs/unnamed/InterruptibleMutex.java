// Stand-in for a second renamed copy of Compose foundation's MutatorMutex: the current mutator's slot, the Mutex, and
// its tryMutateOrCancel (as in MutatorMutex: take the slot unless the current mutator has a higher priority, then
// cancel the one replaced). RecordingCoroutine.mutateInterruptibly is the copy's mutate.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class InterruptibleMutex {
    public final AtomicReference<InterruptibleLockHolder> current = new AtomicReference<>(null);
    public final Mutex mutex = MutexKt.Mutex(false);

    /**
     * This is static and takes the mutex, whereas MutatorMutex keeps this method private.
     */
    public static void tryMutateOrCancel(InterruptibleMutex mutatorMutex, InterruptibleLockHolder mutator) {
        while (true) {
            InterruptibleLockHolder oldMutator = mutatorMutex.current.get();
            if (oldMutator != null && !mutator.canInterrupt(oldMutator)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (mutatorMutex.current.compareAndSet(oldMutator, mutator)) {
                if (oldMutator != null) {
                    oldMutator.cancel();
                }
                return;
            }
        }
    }
}
