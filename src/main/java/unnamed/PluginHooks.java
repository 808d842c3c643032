/*
 * Two restartable composables for the recordings screen's overlays, written in the hand-built form
 * Compose uses: open a restart group, emit content, then register a restart that calls the same
 * function again. localAudioSection emits the local audio page, built from RecordingPanelContent
 * kind 8, followed by the clear-audio message. pendingItemsDialog emits the delete confirmation
 * with a dismiss callback built by action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's recordings overlays that DensityUtil.SystemDialogContent composes and the first commit
 * doesn't hold: the phone audio management (LOCAL_AUDIO section, while the view model's localAudioVisible is
 * set) and the confirmation of deleting the recordings waiting in the recordings controller's cleanup items
 * (SYSTEM_DIALOG section). Written plainly from the parts the first commit does hold: the management's page
 * is RecordingPanelContent case 8 with its clear confirmation (RecordingDialogs.clearAudioMessage, which
 * nothing else composes); the deletion's confirmation is ConfirmDeleteContent (its buttons are RecorderActionTask's
 * cases 7, delete the cleanup items, and 6, cancel), and a dismissal outside the dialog is RecorderActionTask's
 * case 5, which nothing else builds.
 */
public final class PluginHooks {
    private PluginHooks() {
    }

    public static void localAudioSection(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1846215530);
        // Each group and lambda key here is a distinct fixed integer, which Compose uses to tell
        // these groups apart across recompositions.
        Function2<Composer, Integer, Unit> page = StreamUtils.composableLambda(-1846215531, new RecordingPanelContent(viewModel, 8), composer);
        LocalAudioSectionsKt.localAudioPage(page, composer, 6);
        RecordingDialogs.clearAudioMessage(viewModel, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                // ORing 1 into changed forces the restarted call to recompose instead of skipping.
                localAudioSection(viewModel, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    public static void pendingItemsDialog(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1846215532);
        Function0<Unit> dismiss = action(viewModel, "dismissDeleteCleanupItems", 5);
        LocalAudioSectionsKt.deleteConfirmDialog(viewModel, dismiss, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                pendingItemsDialog(viewModel, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** A button's action: RecorderActionTask's case on the view model, run when clicked (the names are chosen). */
    private static Function0<Unit> action(RecordingViewModel viewModel, String name, int kind) {
        return () -> {
            // Each click builds a new RecorderActionTask that names the view model method by its
            // name and the JVM descriptor name + "()V", meaning no arguments and a void return,
            // and runs it at once.
            new RecorderActionTask(0, viewModel, RecordingViewModel.class, name, name + "()V", 0, 0, kind).execute();
            return Unit.INSTANCE;
        };
    }
}
