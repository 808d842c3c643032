/*
 * Runs one of two callbacks on execute: kind 0 calls onDone, every other kind calls onCancel, and
 * both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackRunner implements Action {
    public final int kind;
    public final Callbacks callbacks;

    public CallbackRunner(Callbacks callbacks, int i) {
        kind = i;
        this.callbacks = callbacks;
    }

    @Override
    public final Object execute() {
        Unit unit = Unit.INSTANCE;
        Callbacks callbacks = this.callbacks;
        switch (kind) {
            case 0:
                callbacks.onDone();
                return unit;
            default:
                callbacks.onCancel();
                return unit;
        }
    }
}
