// Stand-in for RxJava 2's single-element observer under this name (Observable to Single, variant
// 1): the first item goes to the single observer as its success and ends the upstream.
package unnamed;

import java.util.NoSuchElementException;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class b42 implements Observer<Object> {
    private final SingleObserver<Object> downstream;
    private Disposable upstream;
    private boolean done;

    @SuppressWarnings("unchecked")
    public b42(int variant, SingleObserver<?> downstream) {
        this.downstream = (SingleObserver<Object>) downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // RxJava's observers check with DisposableHelper.validate that onSubscribe comes only
        // once; this stub stores d unchecked.
        upstream = d;
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        done = true;
        upstream.dispose();
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            yd1.N(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onError(new NoSuchElementException());
        }
    }
}
