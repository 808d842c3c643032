package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The identity screen's dialog flags as click callbacks, chosen by kind: kinds 10 and 11 open the
 * discard and consent dialogs (VoiceEnrollmentContent's delete-voice and consent buttons); kinds 13
 * and 14 close the consent and discard dialogs (VoiceRecordComposables' dismiss callbacks).
 */
public final class f6 implements hz0 {
    public final MutableState state;
    public final int kind;

    public f6(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 10:
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
