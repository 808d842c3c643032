/*
 * Observer that forwards events downstream only after gate.e accepts its index. It keeps its
 * upstream Disposable in the AtomicReference it extends.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class GatedObserver extends AtomicReference implements Observer {
    public boolean done;
    public final Gate gate;
    public final int index;
    public final Observer downstream;

    public GatedObserver(Gate gate, int index, Observer downstream) {
        this.gate = gate;
        this.index = index;
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        // Once done is set, every event passes straight through without asking the gate again.
        if (this.done) {
            this.downstream.onComplete();
            return;
        }
        // A completion that the gate refuses is dropped without reaching downstream.
        if (this.gate.e(this.index)) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce stores this observer's upstream subscription so onNext can dispose of it later.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object value) {
        // The first value the gate accepts sets done. A refused value is not forwarded, and this
        // observer's own upstream is disposed instead.
        if (this.done) {
            this.downstream.onNext(value);
        } else if (this.gate.e(this.index)) {
            this.done = true;
            this.downstream.onNext(value);
        } else {
            ((Disposable) get()).dispose();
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
            // A refused error goes to yd1.N instead of downstream.
            yd1.N(e);
        }
    }
}
