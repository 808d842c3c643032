/*
 * Draws its stored text as composable content. It runs unless the low two change bits equal 2 and
 * the composer permits skipping, in which case the group is skipped. The text is fixed when the
 * instance is made, so a new label needs a new instance, and the kind isn't read here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged composable content lambda showing a text, by kind. Kind 2 is the identity screen's name field's
 * label (VoiceRecordComposables.NameInputField).
 */
public final class gy implements Function2 {
    public final String text;
    public final int kind;

    public gy(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextLabel.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
