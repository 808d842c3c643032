/*
 * Callback with four hooks: subscription, success with a value, completion without one, and error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultCallback {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable subscription);

    void onSuccess(Object obj);
}
