/*
 * A click action that flips one voice identity between paused and active through the view model,
 * choosing the direction from the identity's status when the click happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The identity screen's pause button (VoiceEnrollmentContent; shown while the voice identity is
 * enrolled or paused): pauses an enrolled identity's recognition and resumes a paused one.
 */
public final class IdentityPauseAction implements Function0 {
    public final VoiceEnrollmentViewModel vm;
    public final VoiceIdentity identity;

    public IdentityPauseAction(VoiceEnrollmentViewModel vm, VoiceIdentity identity) {
        this.vm = vm;
        this.identity = identity;
    }

    @Override
    public final Object invoke() {
        // Only the exact string "paused" passes false (resume); any other status, null included,
        // passes true (pause).
        this.vm.setVoiceIdentityPaused(!"paused".equals(this.identity.getStatus()));
        return Unit.INSTANCE;
    }
}
