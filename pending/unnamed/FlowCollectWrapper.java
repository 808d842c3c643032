/*
 * Subscribes a downstream single-result observer to one of several upstream sources, picking by
 * kind which field is the source and which observer wrapper sits between them. first and second
 * are untyped and are cast per kind, so a kind paired with the wrong payload fails with
 * ClassCastException at subscribe time.
 */
package unnamed;

public final class FlowCollectWrapper extends SingleTask {
    public final int kind;
    public final Object first;
    public final Object second;

    public FlowCollectWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribeCore(SingleResultObserver observer) {
        // Field roles differ by kind: in kind 0 first is the source and second the function, but
        // in kind 1 second is the source and first the handler. Any kind above 3 takes the default
        // path, which hands this wrapper itself to the observer.
        switch (this.kind) {
            case 0:
                ((UpstreamSource) this.first).subscribeWith(new CompositeObserver(3, observer, (SingleFunction) this.second));
                return;
            case 1:
                ((ObserverSource) this.second).observe(new ResultObserver(observer, (SingleHandler) this.first));
                return;
            case 2:
                ((FlowCollectWrapper) this.first).subscribe(new KeyedItems(this, observer));
                return;
            case 3:
                ((SingleTask) this.first).subscribe(new DelegatingObserver(observer, (ScopeHolder) this.second));
                return;
            default:
                ((SingleTask) this.first).subscribe(new MultiObserver(14, this, observer, false));
                return;
        }
    }
}
