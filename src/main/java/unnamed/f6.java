/*
 * Turns a dialog's Boolean state into a click or one-argument callback: kinds 10 and 11 set it
 * true, and every other kind sets it false. j ignores its argument and does the same as a, so one
 * instance can serve both callback shapes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The identity screen's dialog flags as click callbacks, chosen by kind: kinds 10 and 11 open the
 * discard and consent dialogs (VoiceEnrollmentContent's delete-voice and consent buttons); kinds 13
 * and 14 close the consent and discard dialogs (VoiceRecordComposables' dismiss callbacks). Kinds 21, 26
 * and 27 close theirs too: HotwordsComposable's default kind's button, and after ViewActionHandler's title save
 * (given the saved recording, as a one-argument callback) and speaker names save.
 */
public final class f6 implements hz0, jz0 {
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
            // Any unlisted kind also closes, so a new kind opens its dialog only if it is added
            // beside 10 and 11.
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    /** As a one-argument callback (ViewActionHandler's title save hands it the saved recording): the same. */
    @Override
    public final Object j(Object argument) {
        return a();
    }
}
