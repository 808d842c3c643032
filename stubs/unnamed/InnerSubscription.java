// Stand-in for RxJava 2's ObservablePublishAlt.InnerDisposable (package-private there): one subscriber of a
// PublishConnection; disposing it leaves the connection.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscription extends AtomicReference<PublishConnection> implements Disposable {
    public final Observer downstream;

    public InnerSubscription(Observer downstream, PublishConnection parent) {
        this.downstream = downstream;
        lazySet(parent);
    }

    @Override
    public void dispose() {
        PublishConnection parent = getAndSet(null);
        if (parent != null) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
