// Stand-in for a class that the shrinker merged from library code: its callers (some still
// pending) use it as Compose's window insets holder (current(composer) with its insets), the
// composed modifier's materialize, Material's divider, a state machine's blocking launch, WorkManager
// configuration's clock, and as instances picked by kind. Holds the kinded constructor that
// MessageStore's no-argument constructor (a merged library constructor that no line calls) and
// RecordingStateMachine call, whose instance keeps nothing, and the insets holder that current(composer)
// gives (Android's WindowInsetsHolder, which the screens' first-commit lines name CardSession, InsetsHolder and
// InsetsProvider; those that named the other two now read it here).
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

    // a state machine's blocking launch (RecordingStateMachine): runs the suspend block to its
    // end on this thread with KStateMachine's standard-library coroutine abstraction.
    public static Object launch(kotlin.jvm.functions.Function1 block) {
        return new ru.nsk.kstatemachine.coroutines.StdLibCoroutineAbstraction().runBlocking(block);
    }

    // Android's WindowInsetsHolder, as the screens read it (current(composer) and its insets): contentInsets are the
    // safe drawing insets (chosen), topInsets the status bars', bottomInsets the navigation bars', systemBars the
    // system bars'. The desktop build has no WindowInsetsHolder; they are read from its WindowInsets.Companion.
    public androidx.compose.foundation.layout.WindowInsets contentInsets;
    public androidx.compose.foundation.layout.WindowInsets topInsets;
    public androidx.compose.foundation.layout.WindowInsets bottomInsets;
    public androidx.compose.foundation.layout.WindowInsets systemBars;

    public static CardSession current(Composer composer) {
        // A new holder is built on every call. Android's WindowInsetsHolder.current keeps one
        // holder per view across recompositions.
        CardSession holder = new CardSession(0);
        androidx.compose.foundation.layout.WindowInsets.Companion insets = androidx.compose.foundation.layout.WindowInsets.Companion;
        holder.contentInsets = androidx.compose.foundation.layout.WindowInsets_notMobileKt.getSafeDrawing(insets, composer, 6);
        holder.topInsets = androidx.compose.foundation.layout.WindowInsets_notMobileKt.getStatusBars(insets, composer, 6);
        holder.bottomInsets = androidx.compose.foundation.layout.WindowInsets_notMobileKt.getNavigationBars(insets, composer, 6);
        holder.systemBars = androidx.compose.foundation.layout.WindowInsets_notMobileKt.getSystemBars(insets, composer, 6);
        return holder;
    }
}
