// Stand-in for RxJava 2's UnicastSubject as its fused queue view (UnicastQueueDisposable, the copy
// QueueDrainSubscription) reads it; those fields are package-private in io.reactivex.subjects, so the copy can't
// reach the real ones: its queue, the disposed flag (cancelled), the termination step (drain, doTerminate: runs the
// onTerminate callback once), the downstream observer, the work-in-progress counter and the fusion flag. Nothing
// here creates one: plain.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class DrainState {
    public final SpscLinkedArrayQueue queue;
    public final AtomicReference<Runnable> onTerminate;
    public final AtomicReference<Observer> downstream = new AtomicReference<>();
    public final AtomicInteger wip = new AtomicInteger();
    public volatile boolean cancelled;
    public boolean outputFused;

    /**
     * Unlike UnicastSubject, capacityHint isn't checked to be positive nor onTerminate for null; a
     * null onTerminate makes drain do nothing.
     */
    public DrainState(int capacityHint, Runnable onTerminate) {
        this.queue = new SpscLinkedArrayQueue(capacityHint);
        this.onTerminate = new AtomicReference<>(onTerminate);
    }

    public void drain() {
        Runnable r = this.onTerminate.get();
        if (r != null && this.onTerminate.compareAndSet(r, null)) {
            r.run();
        }
    }
}
