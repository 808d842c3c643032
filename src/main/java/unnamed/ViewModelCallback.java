/*
 * Routes one-argument screen callbacks to a view model, and the kind decides both the view model's
 * type and the call made on it.
 */
package unnamed;

import kotlin.Unit;

/**
 * One-argument view-model callbacks. Kind 2 is the detail screen's preview dialog save button
 * (DetailViewModel.savePreview with what the dialog hands it); kind 9 the main screen's answer to
 * the card's permission request, the second launcher DensityUtil.PermissionContent remembers: the
 * permissions and whether each was granted go to ActionLambda's kind 9 (the first commit's body:
 * it keeps the grant in retryFlag and runs the waiting card search or reconnect).
 */
public final class ViewModelCallback implements Consumer2 {
    private final Object viewModel;
    private final int kind;

    public ViewModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 9 expects a RecordingViewModel and passes the value on through a new ActionLambda
        // of the same kind. Any other kind expects a DetailViewModel, so a mismatched pair fails
        // the cast with ClassCastException.
        if (kind == 9) {
            new ActionLambda((RecordingViewModel) viewModel, 9).invoke(value);
        } else {
            ((DetailViewModel) viewModel).savePreview(value);
        }
        // Returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
