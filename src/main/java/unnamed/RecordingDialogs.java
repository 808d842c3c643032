/*
 * Composes the clear-audio confirmation by wrapping RecordingPanelContent cases 1 and 2 as
 * composable lambdas for the dialog's confirm and dismiss buttons, then handing them with the view
 * model to RecordingScreenParts' clearAudioDialog. The whole call sits in a restart group. When
 * Compose returns a scope for it, that scope is given a RecordingPanelContent that carries the
 * same view model and changed flags, so a recomposition reruns this method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recording screens' dialogs whose bodies the first commit doesn't hold, only their restart lambdas and
 * content (RecordingPanelContent). Written plainly: each draws its dialog with RecordingScreenParts.kt and
 * registers its restart lambda as the first commit's composables do.
 */
public final class RecordingDialogs {
    private RecordingDialogs() {
    }

    /**
     * The confirmation of clearing the phone's uploaded audio (restart: RecordingPanelContent case 0): its
     * confirm button is case 1, its cancel button case 2; shown while the view model's clear waits.
     */
    @SuppressWarnings("unchecked")
    public static void clearAudioMessage(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1406223610);
        Function2<Composer, Integer, Unit> confirm = StreamUtils.composableLambda(-1406223611, new RecordingPanelContent(viewModel, 1), composer);
        Function2<Composer, Integer, Unit> dismiss = StreamUtils.composableLambda(-1406223612, new RecordingPanelContent(viewModel, 2), composer);
        RecordingScreenPartsKt.clearAudioDialog(viewModel, confirm, dismiss, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup yields null when the group needs no restart, and then no restart lambda
        // is registered.
        if (scope != null) {
            scope.updateScope(new RecordingPanelContent(viewModel, changed, 0));
        }
    }
}
