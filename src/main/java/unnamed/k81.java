/*
 * Back action run through a(). It stops the message source and sets the shared status to Idle, but
 * only while the status reads Recording. It then always sets the view model's screenVisible state
 * to false and returns Unit. An Idle or Uploading status therefore skips the stop and only hides
 * the screen.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Leaving the identity screen: the system back (kind 0, VoiceRecordComposables' back handler) and
 * the screen's back button (kind 1, VoiceEnrollmentContent). A recording in progress is stopped
 * first, so the microphone isn't left running behind the closed screen; then the screen is hidden.
 */
public final class k81 implements hz0 {
    public final MessageSource speech;
    public final VoiceEnrollmentViewModel vm;
    public final MutableState status;
    public final int kind;

    public k81(MessageSource speech, VoiceEnrollmentViewModel vm, MutableState status, int kind) {
        this.speech = speech;
        this.vm = vm;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.status.getValue() == UploadStatus.Recording) {
            this.speech.stop();
            this.status.setValue(UploadStatus.Idle);
        }
        this.vm.screenVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
