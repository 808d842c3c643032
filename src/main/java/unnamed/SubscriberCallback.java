/*
 * Observer callbacks in the RxJava style: subscription, each item, completion and error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SubscriberCallback {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object value);

    void onSubscribe(Disposable disposable);
}
