/*
 * Save-button callback. It passes the profile that trimmedMetadata derives from the form state to
 * the view model's saveProfile, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The identity form's save button (VoiceEnrollmentContent, kind 0): saves the edited profile with its
 * text fields trimmed and the blank optional ones cleared (VoiceRecordComposables.trimmedMetadata).
 */
public final class EnrollmentAction implements Function0 {
    public final VoiceEnrollmentViewModel vm;
    public final MutableState profileState;
    public final int kind;

    public EnrollmentAction(VoiceEnrollmentViewModel vm, MutableState profileState, int kind) {
        this.vm = vm;
        this.profileState = profileState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // trimmedMetadata receives the state object itself when the button is pressed, not a value
        // captured when the action was built.
        this.vm.saveProfile(VoiceRecordComposables.trimmedMetadata(this.profileState));
        return Unit.INSTANCE;
    }
}
