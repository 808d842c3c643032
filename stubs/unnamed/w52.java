// Stand-in for RxJava 2's ObservableSource under this name: d() subscribes an io.reactivex
// Observer.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public interface w52 {
    void d(Observer observer);

    /** This source as an io.reactivex Observable. */
    static Observable<Object> of(w52 source) {
        if (source instanceof f32) {
            return ((f32) source).source;
        }
        return Observable.wrap(observer -> source.d(observer));
    }

    // Subscribes a copy's h62 observer (ConcatMapObserver): its signals go to the h62 members, and the
    // subscription reaches it as a yl0.
    default void d(h62 observer) {
        d(new Observer<Object>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                observer.c(new yl0() {
                    @Override
                    public void b() {
                        d.dispose();
                    }

                    @Override
                    public boolean f() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                observer.e(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.a();
            }
        });
    }
}
