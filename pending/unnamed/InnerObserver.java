/*
 * Consumes one inner source for a merging coordinator and passes its values on, either directly or
 * through a queue. On subscribe it tries to fuse with the upstream. In mode 1 the fused queue
 * already holds everything, so the source counts as done at once. In mode 2 values are polled
 * later by the parent. Otherwise values arrive through onNext. Completion, errors and values all
 * end in a drain on the parent, whose atomic counter lets only one thread emit at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.LifecycleOwner;

public final class InnerObserver extends AtomicReference implements Downstream {
    public final long index;
    public final MergeCoordinator parent;
    public volatile boolean done;
    public int sourceMode;
    public volatile ValueQueue queue;

    public InnerObserver(MergeCoordinator mergeCoordinator, long j) {
        this.index = j;
        this.parent = mergeCoordinator;
    }

    @Override // unnamed.Downstream
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override // unnamed.Downstream
    public final void onSubscribe(Disposable disposable) {
        // Fusion is attempted only when setOnce accepts this disposable.
        if (DisposableHelper.setOnce(this, disposable)) {
            if (disposable instanceof LifecycleAwareHost) {
                LifecycleAwareHost fusable = (LifecycleAwareHost) disposable;
                int mode = fusable.requestMode(7);
                if (mode == 1) {
                    this.sourceMode = mode;
                    this.queue = fusable;
                    this.done = true;
                    this.parent.drain();
                    return;
                }
                if (mode == 2) {
                    this.sourceMode = mode;
                    this.queue = fusable;
                    return;
                }
            }
        }
    }

    @Override // unnamed.Downstream
    public final void onNext(Object obj) {
        if (this.sourceMode == 0) {
            MergeCoordinator coordinator = this.parent;
            // Fast path: when the counter is 0 and this thread wins the CAS to 1, the value goes
            // straight downstream. If the counter is not back to 0 after the decrement, other work
            // arrived meanwhile and drainLoop handles it.
            if (coordinator.get() == 0 && coordinator.compareAndSet(0, 1)) {
                coordinator.downstream.onNext(obj);
                if (coordinator.decrementAndGet() == 0) {
                    return;
                }
            } else {
                ValueQueue valueQueue = this.queue;
                if (valueQueue == null) {
                    valueQueue = new LinkedArrayQueue(coordinator.bufferSize);
                    this.queue = valueQueue;
                }
                valueQueue.offer(obj);
                // A nonzero previous count means another thread is already draining and will pick
                // up the queued value.
                if (coordinator.getAndIncrement() != 0) {
                    return;
                }
            }
            coordinator.drainLoop();
            return;
        }
        this.parent.drain();
    }

    @Override // unnamed.Downstream
    public final void onError(Throwable th) {
        MergeCoordinator coordinator = this.parent;
        // Only the first error accepted by the collector disposes the siblings and marks this
        // source done; later errors go to RxJavaPlugins.reportError.
        if (coordinator.errors.tryAdd(th)) {
            coordinator.disposeAll();
            this.done = true;
            this.parent.drain();
            return;
        }
        RxJavaPlugins.reportError(th);
    }
}
