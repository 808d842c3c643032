/*
 * A Compose lambda that draws dismissButton with its dismiss callback, whatever its kind, and
 * skips when Compose reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's dismiss button. Kind 1 (the only kind the first commit makes) is the rename dialog's
 * (DetailScreenParts.kt's dismissButton).
 */
public final class DialogDismissButton implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Function0 onDismiss;

    public DialogDismissButton(int kind, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // This skips only when the caller marked the parameters unchanged and did not set the
        // force bit (bit 0).
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 0 as the change flags makes dismissButton compare its callback itself.
        DetailScreenPartsKt.dismissButton(onDismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
