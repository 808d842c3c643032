/*
 * Completable whose behaviour depends on kind. Kind 0 signals the captured error at once. Kind 1
 * runs a task and completes unless the subscription was disposed first. Other kinds subscribe a
 * deferred source through an adapter that forwards to the observer.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class SourceObservable extends Completable {
    public final int kind; public final Object source;
    public SourceObservable(int kind, Object source) { this.kind = kind; this.source = source; }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 0: {  // error
                Throwable t = (Throwable) source;
                // onSubscribe must come before onError, as the observer contract requires.
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(t);
                return;
            }
            case 1: { // action
                Disposable d = Disposables.empty();
                observer.onSubscribe(d);
                try {
                    ((Task) source).run();
                } catch (Throwable e) {
                    // Fatal errors are rethrown instead of delivered. After disposal, an error
                    // goes to the global RxJava handler because the observer no longer listens.
                    Exceptions.throwIfFatal(e);
                    if (!d.isDisposed()) { observer.onError(e); } else { RxJavaPlugins.onError(e); }
                    return;
                }
                if (!d.isDisposed()) observer.onComplete();
                return;
            }
            default: ((DeferredSource) source).subscribe(new RecorderAdapter(19, this, observer));
        }
    }
}
