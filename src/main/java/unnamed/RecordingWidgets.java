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
}
