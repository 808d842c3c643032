/*
 * Holds one Disposable in an AtomicReference so RxJava's DisposableHelper can dispose it
 * atomically; isDisposed reports whether the stored value is the disposed marker.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable3 implements Disposable {

    public AtomicDisposable3() {
        disposable = new AtomicReference();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) disposable.get());
    }

    /**
     * Starts with a null value, so isDisposed is false until dispose runs.
     */
    public final AtomicReference disposable;
}
