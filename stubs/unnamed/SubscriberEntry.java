// Stand-in for RxJava 2 internals (see the class comment); package-private in the served jar.
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for RxJava 2's SingleCache.CacheDisposable (package-private there): one observer's entry
 * in PublishSubject's subscriber array. The inherited boolean is the disposed flag.
 */
public final class SubscriberEntry extends AtomicBoolean implements Disposable {
    public final SingleObserver observer;
    public final PublishSubject parent;

    public SubscriberEntry(SingleObserver observer, PublishSubject parent) {
        this.observer = observer;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        // Only the first dispose takes the entry out of the parent's array.
        if (compareAndSet(false, true)) {
            this.parent.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }
}
