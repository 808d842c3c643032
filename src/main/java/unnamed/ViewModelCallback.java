package unnamed;

import java.util.Map;

import kotlin.Unit;

/**
 * One-argument view-model callbacks. Kind 2 is the detail screen's preview dialog save button
 * (DetailViewModel.savePreview with what the dialog hands it); kind 9 the main screen's answer to
 * the card's permission request, the second launcher DensityUtil.PermissionContent remembers
 * (RecordingViewModel.onCardPermissionResult with the permissions and whether each was granted).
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
        if (kind == 9) {
            ((RecordingViewModel) viewModel).onCardPermissionResult((Map<String, Boolean>) value);
        } else {
            ((DetailViewModel) viewModel).savePreview(value);
        }
        return Unit.INSTANCE;
    }
}
