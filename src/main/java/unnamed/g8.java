/*
 * Composable content that draws the cancel button for one dialog flag. It runs unless the low two
 * change bits equal 2 and the composer allows skipping, in which case it skips to the group's end.
 * When it does run, it calls cancelButton with change flags 0, and the kind isn't read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's dismiss button as composable content, by kind: kinds 1 and 2 are the identity screen's delete-voiceprint
 * and consent dialogs' 取消 (VoiceRecordComposables.RecordScreen), which close their dialog.
 */
public final class g8 implements Function2 {
    public final MutableState<Boolean> dialog;
    public final int kind;

    public g8(MutableState<Boolean> dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VoiceScreenTextsKt.cancelButton(dialog, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
