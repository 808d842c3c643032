/*
 * Forwards events to a downstream Observer until disposed, keeping the upstream Disposable in its
 * own atomic reference. After onComplete or onError is delivered, the reference is disposed, so
 * later events hit the isDisposed check and are dropped.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements Disposable {
    public final Observer observer;

    public CallbackObserver(Observer downstream) {
        this.observer = downstream;
    }

    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        try {
            this.observer.onComplete();
        } finally {
            // Disposal sits in finally so it still happens if the downstream throws.
            DisposableHelper.dispose(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final void onNext(Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            // A null value becomes an error. If the observer is already disposed, onError returns
            // false and the error goes to the global RxJavaPlugins handler instead.
            if (!onError(nullPointerException)) {
                RxJavaPlugins.onError(nullPointerException);
                return;
            }
            return;
        }
        if (isDisposed()) {
            return;
        }
        this.observer.onNext(obj);
    }

    public final boolean onError(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (isDisposed()) {
            // The return value tells whether the error reached the downstream; false means this
            // observer was already disposed.
            return false;
        }
        try {
            this.observer.onError(th);
            return true;
        } finally {
            DisposableHelper.dispose(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override // java.util.concurrent.atomic.AtomicReference
    public final String toString() {
        return CallbackObserver.class.getSimpleName() + '{' + super.toString() + '}';
    }
}
