/*
 * Exposes a Disposable as a Future whose cancel disposes the task; every query reports not
 * cancelled and not done, and both get calls return null at once.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class CancelableFuture implements Future {
    public final Disposable task;

    public CancelableFuture(Disposable task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        task.dispose();
        // Returns false even after disposing, so the result says nothing about whether the task
        // was stopped.
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
