/*
 * A Compose slot body that picks one of two label texts from its kind and value, then draws it
 * with TextComponents.text. Kind 5 reads a VoiceIdentity's status. Every other kind casts value to
 * VoiceEnrollmentViewModel, so a value of another type throws ClassCastException. When the
 * composer reports no change, the group is skipped instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels of the identity screen (VoiceEnrollmentContent), chosen by kind: kind 5 is the pause
 * button's, for the voice identity it is given ("暂停识别" while enrolled, "恢复识别" while paused);
 * kind 6 is the save button's, for the view model it is given ("保存中…" while the profile is being
 * saved, "保存" otherwise). The words are chosen: the first commit keeps them only in the missing class.
 */
public final class LabelContent implements Function3 {
    public final int kind;
    public final Object value;

    public LabelContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label;
            if (this.kind == 5) {
                // Only the exact status "paused" picks the resume label; any other status,
                // including null, gives the pause label, because the literal is the receiver of
                // equals.
                label = "paused".equals(((VoiceIdentity) this.value).getStatus()) ? "恢复识别" : "暂停识别";
            } else {
                label = ((VoiceEnrollmentViewModel) this.value).isSaving() ? "保存中…" : "保存";
            }
            TextComponents.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
