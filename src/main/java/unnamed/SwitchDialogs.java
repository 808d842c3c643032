/*
 * A no-argument callback that switches two Compose-observed flags: it writes false to hidden, then
 * true to shown, and returns Unit so it fits a Function0<Unit> slot.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action sheet's rename entry on the detail screen (kind 0): hides the sheet and shows the rename
 * dialog.
 */
public final class SwitchDialogs implements Function0<Unit> {
    private final MutableState hidden;
    private final MutableState shown;
    private final int kind;

    public SwitchDialogs(MutableState hidden, MutableState shown, int kind) {
        this.hidden = hidden;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        hidden.setValue(Boolean.FALSE);
        shown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
