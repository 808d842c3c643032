package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for activity-compose BackHandler's SideEffect lambda: pushes the current enabled value
 * into the callback after each successful composition.
 */
public final class BackEnabledUpdater implements Function0<Unit> {
    private final BackCallback callback;
    private final boolean enabled;

    public BackEnabledUpdater(BackCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke() {
        callback.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
