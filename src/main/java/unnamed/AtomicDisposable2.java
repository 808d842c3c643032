/*
 * Disposal handle for one observer: the reference holds this object itself as the disposed marker,
 * and any other non-null value is taken as the MulticastSource to detach from.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference implements Disposable {
    public final Observer observer;

    public AtomicDisposable2(Observer downstream) {
        this.observer = downstream;
    }

    @Override // unnamed.DisposableResource
    public final void dispose() {
        // getAndSet makes a second dispose a no-op, since it then reads this and skips removal.
        Object andSet = getAndSet(this);
        if (andSet != null && andSet != this) {
            ((MulticastSource) andSet).remove(this);
        }
    }

    @Override // unnamed.DisposableResource
    public final boolean isDisposed() {
        return get() == this;
    }
}
