/*
 * Four section composables, each of which opens a restart group, composes one body and registers a
 * RecordingPanelContent for its restart case. header, filterBar and footer wrap
 * RecordingScreenLambda cases 23, 25 and 24 as ColumnScope composable lambdas and place them
 * through column into sectionColumn. listSection instead wraps RecordingPanelContent case 8 as a
 * no-argument composable lambda and invokes it directly inside its own group.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The phone audio management's sections whose bodies the first commit doesn't hold, only their restart
 * lambdas (RecordingPanelContent cases 3, 7, 9 and 10). Written plainly from the parts the first commit does
 * hold (chosen: which part each section shows): the header is the management's header row
 * (RecordingScreenLambda case 23), the filter bar the library's header with its filter chips (case 25), the
 * list the management's lazy list (RecordingPanelContent case 8), the footer the safe-clear rules card
 * (RecordingScreenLambda case 24). Each registers its restart lambda as the first commit's composables do.
 */
public final class RecordingSections {
    private RecordingSections() {
    }

    public static void header(RecordingViewModel viewModel, Composer composer, int changed) {
        // Each method reassigns composer to what startRestartGroup returns and uses only that
        // composer until endRestartGroup closes the group.
        composer = composer.startRestartGroup(1520437841);
        column(-1520437842, new RecordingScreenLambda(viewModel, 23), composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means Compose has nothing to restart here, so no restart lambda is
        // registered.
        if (scope != null) {
            scope.updateScope(new RecordingPanelContent(viewModel, changed, 3));
        }
    }

    public static void filterBar(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(1520437843);
        column(-1520437844, new RecordingScreenLambda(viewModel, 25), composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordingPanelContent(viewModel, changed, 7));
        }
    }

    @SuppressWarnings("unchecked")
    public static void listSection(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(1520437845);
        Function2<Composer, Integer, Unit> list = StreamUtils.composableLambda(-1520437846, new RecordingPanelContent(viewModel, 8), composer);
        // The lambda is invoked at once with changed 0, so the list composes inside this restart
        // group instead of being handed to a container.
        list.invoke(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordingPanelContent(viewModel, changed, 9));
        }
    }

    public static void footer(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(1520437847);
        column(-1520437848, new RecordingScreenLambda(viewModel, 24), composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordingPanelContent(viewModel, changed, 10));
        }
    }

    /** A full-width column with one of RecordingScreenLambda's ColumnScope bodies. */
    private static void column(int key, RecordingScreenLambda body, Composer composer) {
        // The body is wrapped under the given key, and sectionColumn then receives it with changed
        // 0 as its ColumnScope content.
        Function3<ColumnScope, Composer, Integer, Unit> content = StreamUtils.composableLambda(key, body, composer);
        RecordingScreenPartsKt.sectionColumn(content, composer, 0);
    }
}
