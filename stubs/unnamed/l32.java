// Stand-in for RxJava 2's SerializedObserver under this name: hands every signal to an
// io.reactivex SerializedObserver around the downstream.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.SerializedObserver;

public final class l32 implements Observer<Object> {
    private final SerializedObserver<Object> observer;

    @SuppressWarnings("unchecked")
    public l32(Observer<?> downstream) {
        observer = new SerializedObserver<>((Observer<Object>) downstream);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}
