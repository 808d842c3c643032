/*
 * Relays items downstream while the predicate accepts them; the first rejected item is dropped,
 * upstream is disposed and downstream completes. It is both the upstream's observer and the
 * downstream's disposable, forwarding dispose and isDisposed to the upstream handle, which is set
 * in onSubscribe.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

public final class FilteringObserver implements Observer, Disposable {
    public final Observer downstream;
    /**
     * Set once a terminal signal has gone downstream; after that, items and completions are
     * ignored and errors go to RxJavaPlugins.
     */
    public boolean done;
    public final Predicate predicate;
    public Disposable upstream;

    public FilteringObserver(Observer downstream, Predicate filterPredicate) {
        this.downstream = downstream;
        this.predicate = filterPredicate;
    }

    @Override // unnamed.Downstream
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override // unnamed.DisposableResource
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override // unnamed.Downstream
    public final void onSubscribe(Disposable disposable) {
        // validate accepts only the first subscription, so downstream's onSubscribe runs once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // unnamed.DisposableResource
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // unnamed.Downstream
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        boolean passed;
        try {
            passed = this.predicate.test(obj);
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other predicate failure cancels upstream and ends the
            // stream with that error.
            Exceptions.throwIfFatal(th);
            this.upstream.dispose();
            onError(th);
            return;
        }
        // A rejected item ends the stream instead of being skipped.
        if (!passed) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        } else {
            this.downstream.onNext(obj);
        }
    }

    @Override // unnamed.Downstream
    public final void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.onError(th);
        } else {
            this.done = true;
            this.downstream.onError(th);
        }
    }
}
