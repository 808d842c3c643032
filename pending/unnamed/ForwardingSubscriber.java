package unnamed;

/**
 * Forwards items, completion and errors to the target, and stores the subscription handle in
 * upstream rather than passing it on.
 */
public final class ForwardingSubscriber implements Downstream {
    public final TargetObserver target;
    public final Upstream upstream;

    public ForwardingSubscriber(TargetObserver target, Upstream upstream) {
        this.target = target;
        this.upstream = upstream;
    }

    @Override
    public final void onComplete() {
        this.target.onComplete();
    }

    @Override
    public final void onSubscribe(StreamHandle handle) {
        // Kept so the upstream side can later cancel or request through this handle.
        HandleSlots.set(this.upstream, handle);
    }

    @Override
    public final void onNext(Object value) {
        this.target.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.target.onError(error);
    }
}
