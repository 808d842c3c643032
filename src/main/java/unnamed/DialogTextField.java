/*
 * A Compose lambda that draws renameTextField on the shared text state, whatever its kind, and
 * skips when Compose reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The rename dialog's text field (kind 0, the only kind the first commit makes): edits the
 * remembered text (DetailScreenParts.kt's renameTextField).
 */
public final class DialogTextField implements Function2<Composer, Integer, Unit> {
    private final MutableState textState;
    private final int kind;

    public DialogTextField(MutableState textState, int kind) {
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // This skips only when the parameters are marked unchanged and the force bit is clear,
        // which keeps the field drawn before.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The MutableState itself is passed on, so edits in the field write into the same holder
        // the confirm button reads.
        DetailScreenPartsKt.renameTextField(textState, composer, 0);
        return Unit.INSTANCE;
    }
}
