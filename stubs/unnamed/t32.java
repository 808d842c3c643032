// Stand-in for the RxJava 2 observer that the SDK puts between the connection-state source and
// its serialized observer: passes every signal on.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class t32 implements Observer<Object> {
    private final Observer<Object> downstream;

    @SuppressWarnings("unchecked")
    public t32(Observer<?> downstream) {
        this.downstream = (Observer<Object>) downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
