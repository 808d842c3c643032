/*
 * Relays onNext, onError and onComplete to target unchanged, while the subscription handle goes
 * into the shared upstream reference instead of to target.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSubscriber implements Observer {
    public final Observer target;
    public final AtomicReference upstream;

    public ForwardingSubscriber(Observer target, AtomicReference upstream) {
        this.target = target;
        this.upstream = upstream;
    }

    @Override
    public final void onComplete() {
        this.target.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable handle) {
        // replace swaps in the new handle without disposing the previous one. If upstream already
        // holds the disposed marker, the new handle is disposed instead.
        DisposableHelper.replace(this.upstream, handle);
    }

    @Override
    public final void onNext(Object value) {
        this.target.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.target.onError(error);
    }
}
