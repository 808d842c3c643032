// Stand-in for RxJava 2's ConsumerSingleObserver under this name (the variant the SDK builds, 2:
// onSuccess and onError consumers): hands every signal to an io.reactivex ConsumerSingleObserver.
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class vv implements SingleObserver<Object> {
    private final ConsumerSingleObserver<Object> observer;

    public vv(int variant, ce0 onSuccess, ce0 onError) {
        observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }
}
