/*
 * Wraps a Runnable in an AtomicReference so it can be cancelled before it runs. dispose clears the
 * reference and disposes the two SequentialDisposable slots, and run skips the task once the
 * reference is null. After a run, the reference is cleared and both slots are set to DISPOSED, so
 * isDisposed reports true after either path.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunnable extends AtomicReference implements Runnable, Disposable {
    public final SequentialDisposable first = new SequentialDisposable();
    public final SequentialDisposable second = new SequentialDisposable();

    public CancellableRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void dispose() {
        // getAndSet(null) means only the call that actually clears the runnable disposes the
        // slots; every later call finds null and does nothing.
        if (getAndSet(null) != null) {
            SequentialDisposable disposer = this.first;
            disposer.getClass();
            DisposableHelper.dispose(disposer);
            SequentialDisposable disposer2 = this.second;
            disposer2.getClass();
            DisposableHelper.dispose(disposer2);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.second;
        AtomicReference atomicReference2 = this.first;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        Runnable runnable = (Runnable) get();
        if (runnable != null) {
            try {
                runnable.run();
            } finally {
                lazySet(null);
                atomicReference2.lazySet(disposableHelper);
                atomicReference.lazySet(disposableHelper);
            }
        }
    }
}
