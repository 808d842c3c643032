/*
 * Static Java entry points for two composables of the recording screens, each passing its
 * arguments straight to a Kotlin top-level function. It also holds one static slot for the stop
 * button's icon, which stays null until something assigns it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The merged holder of the minutes page's composables; only the page itself is written here.
 */
public final class RecordingWidgets {
    private RecordingWidgets() {
    }

    /** The minutes page (Page.RECORDS), RecordingScreenLambda case 5 (MainScreenSections.kt's recordsPage). */
    public static void analysisScreen(RecordingViewModel viewModel, Composer composer, int changed) {
        MainScreenSectionsKt.recordsPage(viewModel, composer, changed);
    }

    /** material-icons' cache of Icons.Filled.Square (the stop button's icon; RecordingScreenLambda builds it). */
    public static androidx.compose.ui.graphics.vector.ImageVector squareIcon;

    /** The recording library's filter chip (RecordingScreenParts.kt's filterChip). */
    @SuppressWarnings("unchecked")
    public static void filterChip(String label, boolean selected, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        // The chip gets 0 for its changed bits instead of the caller's value, so Compose treats
        // every argument as possibly changed and compares them itself. The raw Function0 is cast
        // without a check.
        RecordingScreenPartsKt.filterChip(label, selected, modifier, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, composer, 0);
    }
}
