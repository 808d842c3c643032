// Stand-in for RxJava 2's Single under this name, wrapping an io.reactivex.Single: b() subscribes.
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class r53 {
    final Single<Object> source;

    @SuppressWarnings("unchecked")
    public r53(Single<?> source) {
        this.source = (Single<Object>) source;
    }

    @SuppressWarnings("unchecked")
    public final void b(SingleObserver observer) {
        source.subscribe(observer);
    }

    // Subscribes KeyedItems' kind 12, RxJava 2's ResumeSingleObserver as ResultObserver makes it (first: the
    // parent's reference to its current disposable, second: the b63 downstream): the subscription replaces the
    // parent's disposable (the old one isn't disposed), the value and the error go downstream.
    @SuppressWarnings("unchecked")
    public final void b(KeyedItems observer) {
        java.util.concurrent.atomic.AtomicReference parent = (java.util.concurrent.atomic.AtomicReference) observer.first;
        b63 downstream = (b63) observer.second;
        source.subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                yl0 disposable = new yl0() {
                    @Override
                    public void b() {
                        d.dispose();
                    }

                    @Override
                    public boolean f() {
                        return d.isDisposed();
                    }
                };
                while (true) {
                    Object current = parent.get();
                    if (current == em0.DISPOSED) {
                        d.dispose();
                        return;
                    }
                    if (parent.compareAndSet(current, disposable)) {
                        return;
                    }
                }
            }

            @Override
            public void onSuccess(Object value) {
                downstream.d(value);
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }
        });
    }
}
