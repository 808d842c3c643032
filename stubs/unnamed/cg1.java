// Stand-in for RxJava 2's LambdaObserver under this name (onNext and onError consumers): an
// observer that hands every signal to an io.reactivex LambdaObserver, and a yl0 disposable.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class cg1 implements Observer<Object>, yl0 {
    private final LambdaObserver<Object> observer;

    public cg1(ce0 onNext, ce0 onError) {
        observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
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

    @Override
    public void b() {
        observer.dispose();
    }

    @Override
    public boolean f() {
        return observer.isDisposed();
    }
}
