// Stand-in for RxJava 2's Single under the renamed name that the first commit's RxAndroidBle copies use
// (GattWriteOperation's getCallback and timeoutFallback): wraps an io.reactivex.Single.
package unnamed;

import io.reactivex.Single;

public class SingleResult {
    public final Single<Object> source;

    @SuppressWarnings("unchecked")
    public SingleResult(Single<?> source) {
        this.source = (Single<Object>) source;
    }
}
