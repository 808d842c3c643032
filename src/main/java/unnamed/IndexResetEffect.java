/*
 * An effect body that writes 0 to the selected-index state when built with missingSummary true and
 * otherwise does nothing; the caller computes the flag before building it, and invoke returns Unit
 * at once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The detail screen's effect, relaunched for each item: when the item has neither a summary nor
 * content of its own, the selected tab goes back to the first one (chosen: the first commit only
 * shows that it reads the flag and the index). It never suspends.
 */
public final class IndexResetEffect implements Function2<Object, Continuation<? super Unit>, Object> {
    private final boolean missingSummary;
    private final MutableState selectedIndex;

    public IndexResetEffect(boolean missingSummary, MutableState selectedIndex, Continuation continuation) {
        this.missingSummary = missingSummary;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (missingSummary) {
            // Index 0 is the first tab; every reader of the state sees the new value on its next
            // recomposition.
            selectedIndex.setValue(0);
        }
        return Unit.INSTANCE;
    }
}
