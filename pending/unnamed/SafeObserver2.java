/*
 * Waits on a trigger stream: its first item or completion marks this observer done and subscribes
 * the parent's source through a ForwardingObserver, while a first error goes straight downstream.
 * The done flag lets only one of these happen; later errors go to RxJavaPlugins.
 */
package unnamed;

public final class SafeObserver2 implements Downstream {

    public final DelayedSubscription parent;
    public final Disposer disposables;
    public final Downstream downstream;
    public boolean done;

    public SafeObserver2(DelayedSubscription parent0, Disposer cd, Downstream downstream0) {
        this.parent = parent0;
        this.disposables = cd;
        this.downstream = downstream0;
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        ((BaseTask) parent.source).subscribe(new ForwardingObserver(1, this));
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.set(disposables, d);
    }

    @Override
    public final void onNext(Object value) {
        // An item counts as completion, so only the first value or completion subscribes the
        // source and the rest are ignored.
        onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

}
