// Stand-in for the shrunk RxJava 2 inner observer that ConcatMapObserver (ObservableRepeatWhen's observer copy) makes
// as `new k52(this, 0)`: kind 0 is RepeatWhenObserver.InnerRepeatObserver, subscribed to the handler's signals (no
// line of the copy subscribes it). A signal runs the next pass (drain); an error or completion ends the repeat:
// the upstream is disposed and the error or completion goes downstream, half-serialized with the copy's values.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class k52 extends AtomicReference<Object> implements h62, yl0 {
    public final ConcatMapObserver parent;
    public final int kind;

    public k52(ConcatMapObserver parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void c(yl0 disposable) {
        em0.g(this, disposable);
    }

    @Override
    public void e(Object value) {
        parent.drain();
    }

    @Override
    public void onError(Throwable error) {
        em0.a(parent.upstream);
        DensityUtil.onErrorSerialized(parent.downstream, error, parent, parent.errors);
    }

    @Override
    public void a() {
        em0.a(parent.upstream);
        DensityUtil.onCompleteSerialized(parent.downstream, parent, parent.errors);
    }

    @Override
    public void b() {
        em0.a(this);
    }

    @Override
    public boolean f() {
        return em0.c((yl0) get());
    }
}
