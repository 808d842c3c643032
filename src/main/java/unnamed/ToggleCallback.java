package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings sheet's switches (MainContentLambda cases 27 and 28): kind 10 is 自动同步 (the
 * view model's automatic sync), kind 11 录音卡滚动缓存 (the card's rolling cache).
 */
public final class ToggleCallback implements Function1<Boolean, Unit> {
    private final RecordingViewModel viewModel;
    private final int kind;

    public ToggleCallback(RecordingViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean checked) {
        if (kind == 10) {
            viewModel.setAutoSyncEnabled(checked);
        } else {
            viewModel.setRollingCacheEnabled(checked);
        }
        return Unit.INSTANCE;
    }
}
