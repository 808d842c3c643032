/*
 * Exposes a DrainState's queue as a fusable subscription: clear, isEmpty and poll delegate to the
 * parent queue, and dispose marks the parent cancelled. The cancelled flag, outputFused flag, wip
 * counter and downstream reference all live on the shared parent.
 */
package unnamed;

public final class QueueDrainSubscription extends BoundedQueueBase {
    public final DrainState parent;

    @Override
    public void clear() {
        this.parent.queue.clear();
    }

    @Override
    public void dispose() {
        // A second dispose sees cancelled and returns.
        if (this.parent.cancelled) {
            return;
        }
        this.parent.cancelled = true;
        this.parent.drain();
        this.parent.downstream.lazySet(null);
        // The queue is cleared only when wip was 0 and output is not fused.
        if (this.parent.wip.getAndIncrement() == 0) {
            this.parent.downstream.lazySet(null);
            if (this.parent.outputFused) {
                return;
            }
            this.parent.queue.clear();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.parent.cancelled;
    }

    @Override
    public boolean isEmpty() {
        return this.parent.queue.isEmpty();
    }

    @Override
    public Object poll() {
        return this.parent.queue.poll();
    }

    @Override
    public int requestFusion(int i) {
        this.parent.outputFused = true;
        return 2;
    }

    public QueueDrainSubscription(DrainState drainState) {
        this.parent = drainState;
    }
}
