package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The held Runnable doubles as the state: null means disposed or already run.
 */
public final class CancellableRunnable extends AtomicReference implements Runnable, Disposable {
    public final Disposer first = new Disposer();
    public final Disposer second = new Disposer();

    public CancellableRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void dispose() {
        // getAndSet makes sure the two disposers are released once only, even with concurrent
        // calls.
        if (getAndSet(null) != null) {
            Disposer disposer = this.first;
            disposer.getClass();
            DisposableHelper.dispose(disposer);
            Disposer disposer2 = this.second;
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
        // A disposed task finds null here and does nothing.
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
