package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer in a race: only the first source to win the gate forwards events; later ones dispose
 * themselves or drop errors.
 */
public final class GatedObserver extends AtomicReference implements Downstream {
    public boolean done;
    public final Gate gate;
    public final int index;
    public final Downstream downstream;

    public GatedObserver(Gate gate, int index, Downstream downstream) {
        this.gate = gate;
        this.index = index;
        this.downstream = downstream;
    }

    @Override
    public final void a() {
        if (this.done) {
            this.downstream.a();
            return;
        }
        // Once won, the flag skips the gate on later events.
        if (this.gate.e(this.index)) {
            this.done = true;
            this.downstream.a();
        }
    }

    @Override
    public final void c(yl0 disposable) {
        em0.g(this, disposable);
    }

    @Override
    public final void e(Object value) {
        if (this.done) {
            this.downstream.e(value);
        } else if (this.gate.e(this.index)) {
            this.done = true;
            this.downstream.e(value);
        } else {
            ((yl0) get()).b();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.done) {
            this.downstream.onError(e);
        } else if (this.gate.e(this.index)) {
            this.done = true;
            this.downstream.onError(e);
        } else {
            // Errors from a losing source go to the global handler rather than downstream.
            yd1.N(e);
        }
    }
}
