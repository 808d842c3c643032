/*
 * Adapts DetailViewModel.sharePreview to a Kotlin no-argument function, so a Compose click can
 * call it straight away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A view-model call with no argument. Kind 0 (the only kind the first commit makes) is the detail
 * screen's preview dialog share button: the view model shares the preview.
 */
public final class ViewModelAction implements Function0<Unit> {
    private final DetailViewModel viewModel;
    private final int kind;

    public ViewModelAction(DetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Every call shares the preview; the stored kind doesn't pick another action here.
        viewModel.sharePreview();
        // Returns Unit to satisfy Function0<Unit>.
        return Unit.INSTANCE;
    }
}
