/*
 * Recomposes Alignments.detailScreen with the captured view model when Compose restarts the scope,
 * and reruns the screen the same way whatever restart point built it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of Alignments.detailScreen; kinds 2 and 3 are its two restart points (before the screen
 * has an item, and after it is composed), which recompose it alike.
 */
public final class ScreenRestart implements Function2 {
    public final DetailViewModel viewModel;
    public final int changed;
    public final int kind;

    public ScreenRestart(DetailViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer's own flags argument is not used: the captured changed mask is or'ed with 1
        // and then passed through ColorUtil.changedFlags.
        Alignments.detailScreen(viewModel, (Composer) composer, ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
