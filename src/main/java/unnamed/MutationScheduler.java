/*
 * Holds the running mutation in an atomic slot and lets a newcomer take it unless the holder has
 * higher priority. replaceCurrent swaps with compare-and-set, without a lock, and cancels
 * whichever mutation it displaced.
 */
package unnamed;

import androidx.compose.animation.core.MutationInterruptedException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationScheduler {
    public final AtomicReference current = new AtomicReference(null);
    public final LockHolder completion = new LockHolder();

    public static final void replaceCurrent(MutationScheduler mutationScheduler, Pair pair) {
        AtomicReference atomicReference = mutationScheduler.current;
        while (true) {
            Pair pair2 = (Pair) atomicReference.get();
            // Equal priority lets the newcomer win; only a strictly higher current priority
            // rejects it.
            if (pair2 != null && pair.primary.compareTo(pair2.primary) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // After a failed swap, the outer loop re-reads the slot and re-checks priority against
            // the new holder before trying again.
            do {
                if (atomicReference.compareAndSet(pair2, pair)) {
                    if (pair2 != null) {
                        pair2.secondary.cancel(new MutationInterruptedException());
                        return;
                    }
                    return;
                }
            } while (atomicReference.get() == pair2);
        }
    }
}
