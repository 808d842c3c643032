/*
 * A Compose lambda that draws renameConfirmButton with its confirm callback and text state,
 * whatever its kind. It skips drawing when Compose reports that its inputs are unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's confirm button. Kind 3 (the only kind the first commit makes) is the rename dialog's:
 * it hands the edited text on (DetailScreenParts.kt's renameConfirmButton).
 */
public final class DialogConfirmButton implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Function1 onConfirm;
    private final MutableState textState;

    public DialogConfirmButton(int kind, Function1 onConfirm, MutableState textState) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.textState = textState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // (changed & 3) == 2 marks unchanged parameters and bit 0 forces a run; skipping keeps the
        // button drawn before.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The state holder is passed rather than its value, so the button reads the text as it is
        // at click time; 0 tells the callee to compare its own arguments.
        DetailScreenPartsKt.renameConfirmButton(onConfirm, textState, composer, 0);
        return Unit.INSTANCE;
    }
}
