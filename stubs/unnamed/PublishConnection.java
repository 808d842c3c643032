// Stand-in for RxJava 2's ObservablePublishAlt.PublishConnection (package-private there): the shared
// connection of PublishSource; it holds the subscribers' array (TERMINATED once done) and relays the source's
// signals to each of them.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike RxJava's PublishConnection, this stub has no add method, so no member here puts a
 * subscriber into the array; removing subscribers, relaying signals, terminating and disposing
 * work as RxJava's do.
 */
public final class PublishConnection extends AtomicReference<InnerSubscription[]> implements Observer, Disposable {
    public static final InnerSubscription[] EMPTY = new InnerSubscription[0];
    public static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

    public final AtomicReference current;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    /** Set by the one connect call that subscribes the source. */
    public final AtomicBoolean shouldConnect = new AtomicBoolean();
    /** The source's error, given to subscribers that come after it ended. */
    public Throwable error;

    public PublishConnection(AtomicReference current) {
        this.current = current;
        lazySet(EMPTY);
    }

    @Override
    public void dispose() {
        getAndSet(TERMINATED);
        current.compareAndSet(this, null);
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return get() == TERMINATED;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(Object t) {
        for (InnerSubscription inner : get()) {
            inner.downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (upstream.get() != DisposableHelper.DISPOSED) {
            error = e;
            upstream.lazySet(DisposableHelper.DISPOSED);
            for (InnerSubscription inner : getAndSet(TERMINATED)) {
                inner.downstream.onError(e);
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        upstream.lazySet(DisposableHelper.DISPOSED);
        for (InnerSubscription inner : getAndSet(TERMINATED)) {
            inner.downstream.onComplete();
        }
    }

    /** Removes one subscriber (copy-on-write). */
    public void remove(InnerSubscription inner) {
        for (;;) {
            InnerSubscription[] a = get();
            int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            InnerSubscription[] b = EMPTY;
            if (n != 1) {
                b = new InnerSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (compareAndSet(a, b)) {
                return;
            }
        }
    }
}
