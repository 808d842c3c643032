/*
 * Static entry points that forward to Compose screen functions, to modifier materialization and to
 * a divider, plus two logging helpers and two shared empty arrays. The screen methods pass the
 * view model and composer straight through, so they recompose exactly as the functions they call
 * do. The logging helpers only build text: describe quotes a MAC address, and logCompletion writes
 * an operation's elapsed time when level 3 is loggable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Merged class of the app's screens. Here only its Compose members, which hand on to Compose: materialize,
 * materializeModifier and rememberModifier are ComposedModifierKt.materializeModifier (a layout node's modifier with
 * composed parts resolved), divider is material3's HorizontalDivider.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    /** The home page (Page.HOME), RecordingScreenLambda case 5 (MainScreenSections.kt's homePage). */
    public static void homeScreen(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        // The change bits go on unaltered, so homePage skips or recomposes from the caller's own
        // bits.
        MainScreenSectionsKt.homePage(viewModel, composer, changed);
    }

    /** The profile page's heading (its restart is MainContentLambda case 20; here MainScreenSections.kt's profileSection). */
    public static void ProfileSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.profileSection(viewModel, composer, changed);
    }

    /** The profile page's account lines (its restart is MainContentLambda case 21; here MainScreenSections.kt's accountSection). */
    public static void AccountSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.accountSection(viewModel, composer, changed);
    }

    /**
     * All three modifier methods make the same call with the same arguments, so any one of them
     * gives the same result.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier rememberModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // The arguments, including the changed and defaults bit masks, go on in the same order.
        MaterialCalls.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** RxAndroidBle's LoggerUtil.commonMacMessage: the MAC address as the connection queue's log lines show it. */
    public static String describe(String macAddress) {
        // A null address gives the unquoted text MAC=null, and any other address is quoted: "x"
        // gives MAC='x'. This keeps a missing address apart from one whose text is null.
        if (macAddress == null) {
            return "MAC=null";
        }
        return "MAC='" + macAddress + "'";
    }

    /** RxAndroidBle's LoggerUtil.logOperationFinished: the operation's name, id and run time, at debug level. */
    public static void logCompletion(Object operation, long startMillis, long endMillis) {
        // The name, identity hash and duration are only formatted when level 3 is loggable, so a
        // disabled level costs just this check.
        if (Logging.isLoggable(3)) {
            // identityHashCode tells apart two operations of the same class. The run time is end
            // minus start: 1000 and 1250 give 250 ms.
            Logging.debug("FINISHED %s(%d) in %d ms", operation.getClass().getSimpleName(), System.identityHashCode(operation), endMillis - startMillis);
        }
    }

    /** A section's header with its action (RecordingScreenParts.kt's sectionHeader). */
    @SuppressWarnings("unchecked")
    public static void sectionHeader(String title, String action, kotlin.jvm.functions.Function0 onAction, Composer composer,
            int changed, int defaults) {
        // The cast to Function0<Unit> is unchecked and erased at run time, so it only satisfies
        // the Kotlin signature.
        RecordingScreenPartsKt.sectionHeader(title, action, (kotlin.jvm.functions.Function0<kotlin.Unit>) onAction, composer, 0);
    }

    /** The home page's overview (RecordingScreenParts.kt's overviewSection). */
    public static void overviewSection(RecordingViewModel viewModel, Composer composer, int changed) {
        RecordingScreenPartsKt.overviewSection(viewModel, composer, 0);
    }

    /** androidx.collection's ContainerHelpers EMPTY_INTS and EMPTY_OBJECTS: the ArraySet copy's shared empty arrays. */
    public static final int[] EMPTY_HASHES = androidx.collection.internal.ContainerHelpersKt.EMPTY_INTS;
    /**
     * Plain assignment shares the library's arrays and doesn't copy them, so a write into either
     * one would also show through ContainerHelpersKt.
     */
    public static final Object[] EMPTY_VALUES = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
}
