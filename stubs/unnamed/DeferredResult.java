// Stand-in for RxJava 2's SingleDefer (Single.defer) under the renamed name GattWriteOperation uses (the int
// is the shrinker's merged-class kind; only kind 1, defer, is used): hands on to Single.defer.
package unnamed;

import io.reactivex.Single;

public final class DeferredResult extends SingleResult {
    public DeferredResult(int kind, DiscoveryFallback supplier) {
        super(Single.defer(() -> supplier.call().source));
    }
}
