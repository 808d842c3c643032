/*
 * Each instance closes one screen element by writing a single value to its MutableState, which
 * recomposes whatever reads that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The detail screen's close actions (one lambda class, a kind number picking the body): kind 2 hides
 * the action sheet and kind 5 the rename dialog (their flags go false), kind 4 closes the bitmap
 * preview (the bitmap state goes null).
 */
public final class StateToggle implements Function0<Unit> {
    private final MutableState state;
    private final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only kind 4 writes null. Every other kind writes false, including kinds not listed
        // above, so kinds 2 and 5 behave the same.
        if (kind == 4) {
            state.setValue(null);
        } else {
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
