/*
 * Callback contract: onNext receives Disposable handles, then onError or onComplete.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface StreamObserver {
    void onNext(Disposable handle);

    void onError(Throwable error);

    void onComplete();
}
