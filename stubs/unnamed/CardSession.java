// Stand-in for a class that the shrinker merged from library code: its callers (all pending but
// MessageStore) use it as Compose's window insets holder (current(composer) with its insets), the
// composed modifier's materialize, Material's divider, a state machine's blocking launch, WorkManager
// configuration's clock, and as instances picked by kind. Holds only the kinded constructor that
// MessageStore's no-argument constructor (a merged library constructor that no line calls) and
// RecordingStateMachine call; no line reads the instance yet, so it keeps nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CardSession {
    public CardSession(int kind) {
    }

    /** The composed modifier's materialize (a layout node's modifier), as VoiceEnrollmentContent calls it. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return SubscriptionUtils.materialize(composer, modifier);
    }

    /** material3's HorizontalDivider (thickness in dp), as VoiceEnrollmentContent calls it. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        SubscriptionUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }

    // (s15f) a state machine's blocking launch (RecordingStateMachine): runs the suspend block to its
    // end on this thread with KStateMachine's standard-library coroutine abstraction.
    public static Object launch(kotlin.jvm.functions.Function1 block) {
        return new ru.nsk.kstatemachine.coroutines.StdLibCoroutineAbstraction().runBlocking(block);
    }
}
