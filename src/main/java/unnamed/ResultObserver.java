/*
 * Waits for a trigger and then subscribes the downstream to parentSource through a KeyedItems
 * wrapper. The done flag lets a and onError act only once between them; any later error goes to
 * yd1.N instead of the downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver extends AtomicReference implements h62, yl0 {
    public final b63 downstream;
    public final v53 parentSource;
    public boolean done;

    public ResultObserver(b63 downstream, v53 parentSource) {
        this.downstream = downstream;
        this.parentSource = parentSource;
    }

    @Override
    public final void a() {
        if (this.done) {
            return;
        }
        this.done = true;
        // once the trigger has signalled, subscribe the downstream to the source
        KeyedItems keyedItems = new KeyedItems(12, this, this.downstream);
        this.parentSource.b(keyedItems);
    }

    @Override
    public final void b() {
        em0.a(this);
    }

    @Override
    public final void c(yl0 disposable) {
        // The downstream receives this observer only when em0.e accepts the disposable for this
        // reference.
        if (em0.e(this, disposable)) {
            this.downstream.c(this);
        }
    }

    /**
     * An item first calls b on the held disposable and then runs a, so the first item triggers the
     * subscription.
     */
    @Override
    public final void e(Object object) {
        ((yl0) this.get()).b();
        this.a();
    }

    @Override
    public final boolean f() {
        return em0.c((yl0) this.get());
    }

    @Override
    public final void onError(Throwable throwable) {
        if (this.done) {
            yd1.N(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }
}
