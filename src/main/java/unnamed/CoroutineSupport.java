/*
 * Forwards the profile page, recording sections and settings parts to their Kotlin composables,
 * casting untyped content and click arguments to the function types those composables take. It
 * also builds the bell vector once and reuses it. Two composition helpers update change flags and
 * read the screen's context. The composable forwards must run inside a composition with the
 * caller's composer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * The merged holder of the profile page and of material-icons' bell (material-icons isn't served, so the
 * icon is built from its path on Compose's ImageVector.Builder, once).
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** The profile page (Page.PROFILE), RecordingScreenLambda case 5 (MainScreenSections.kt's profilePage). */
    public static void profileScreen(RecordingViewModel viewModel, Composer composer, int changed) {
        // The page receives the caller's change flags unaltered.
        MainScreenSectionsKt.profilePage(viewModel, composer, changed);
    }

    /** material-icons' cache of Icons.Filled.Notifications. */
    private static ImageVector bellIconCache;

    /** material-icons' Icons.Filled.Notifications, the notification hint's bell (MainContentLambda case 26; chosen). */
    public static ImageVector bellIcon() {
        // Only the first request builds the bell. Later requests get the same instance, including
        // the notifications row's request through CoroutineWorkRunner.
        if (bellIconCache == null) {
            // The same 24-unit size and viewport as the other filled icons built in this package.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            // The path is parsed into nodes and added as a single path with a solid black fill.
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M12,22c1.1,0 2,-0.9 2,-2h-4c0,1.1 0.89,2 2,2zM18,16v-5c0,-3.07 -1.64,-5.64 -4.5,-6.32V4c0,-0.83 -0.67,-1.5 -1.5,-1.5s-1.5,0.67 -1.5,1.5v0.68C7.63,5.36 6,7.92 6,11v5l-2,2v1h16v-1l-2,-2z").toNodes(),
                    new SolidFill(ColorValues.black));
            bellIconCache = builder.build();
        }
        return bellIconCache;
    }

    /** Compose's updateChangedFlags, under the name the recording panels' restart lambdas call it by. */
    public static int changedFlags(int flags) {
        return ColorUtil.changedFlags(flags);
    }

    /** A group of settings rows, the content a ColumnScope lambda (RecordingScreenParts.kt's settingsGroup). */
    @SuppressWarnings("unchecked")
    public static void settingsGroup(Object content, Composer composer, int changed) {
        // content must be a three-argument composable over ColumnScope; any other object fails
        // this cast with ClassCastException before anything is drawn.
        RecordingScreenPartsKt.settingsGroup((Function3<ColumnScope, Composer, Integer, Unit>) content, composer, 0);
    }

    /**
     * One settings row (RecordingScreenParts.kt's settingsRow): onClick null for a row that isn't clicked,
     * trailing null or the row's composable content (its switch). The masks are the first commit's, for its
     * own parameters, so the row gets none.
     */
    @SuppressWarnings("unchecked")
    public static void settingsRow(ImageVector icon, String title, String subtitle, Function0 onClick, boolean highlight,
            boolean enabled, boolean divider, Object trailing, Composer composer, int changed, int defaults) {
        // Casting null succeeds, so null click and trailing arguments pass through. A non-null
        // trailing must be a two-argument composable, or the cast throws.
        RecordingScreenPartsKt.settingsRow(icon, title, subtitle, (Function0<Unit>) onClick, highlight, enabled, divider,
                (Function2<Composer, Integer, Unit>) trailing, composer, 0);
    }

    /** The running recording's card (RecordingScreenParts.kt's recordingCard). */
    public static void recordingCard(RecordingViewModel viewModel, Composer composer, int changed) {
        RecordingScreenPartsKt.recordingCard(viewModel, composer, 0);
    }

    /** The open recording's detail (RecordingScreenParts.kt's openRecordingDetail). */
    public static void detailSection(RecordingViewModel viewModel, Composer composer, int changed) {
        RecordingScreenPartsKt.openRecordingDetail(viewModel, composer, 0);
    }

    /** The banner over the bar (MainScreenSections.kt's statusBanner; chosen for the status section). */
    public static void statusSection(RecordingViewModel viewModel, Composer composer, int changed) {
        MainScreenSectionsKt.statusBanner(viewModel, composer, 0);
    }

    // The screen's context for the profile page's diagnostics export (ProfileSettings.kt).
    /** LocalContext.current: the activity that shows the composition (Kotlin can't name the stand-in's local's type). */
    public static android.content.Context screenContext(Composer composer) {
        return (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }
}
