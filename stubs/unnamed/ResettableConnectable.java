// Stand-in for RxJava 2's ConnectableObservable members merged with ResettableConnectable, as PublishSource
// (the ObservablePublishAlt copy) overrides them: remove is resetIf, subscribeConsumer is connect(Consumer).
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResettableConnectable {
    /** Clears the current connection if it is still the given one (resetIf). */
    void remove(Disposable disposable);

    /** Connects to the source, handing the connection to the consumer first (connect). */
    void subscribeConsumer(ErrorConsumer errorConsumer);
}
