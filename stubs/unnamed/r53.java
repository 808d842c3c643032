// Stand-in for RxJava 2's Single under this name, wrapping an io.reactivex.Single: b() subscribes.
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class r53 {
    final Single<Object> source;

    @SuppressWarnings("unchecked")
    public r53(Single<?> source) {
        this.source = (Single<Object>) source;
    }

    @SuppressWarnings("unchecked")
    public final void b(SingleObserver observer) {
        source.subscribe(observer);
    }
}
