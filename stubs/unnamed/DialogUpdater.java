package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose ui's Dialog side effect: pushes the latest dismiss request, properties and
 * layout direction into the wrapper after each composition.
 */
public final class DialogUpdater implements Function0<Unit> {
    private final DialogWrapper wrapper;
    private final Function0 onDismissRequest;
    private final DialogProps properties;
    private final LayoutDirection layoutDirection;

    public DialogUpdater(DialogWrapper wrapper, Function0 onDismissRequest, DialogProps properties, LayoutDirection layoutDirection) {
        this.wrapper = wrapper;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Unit invoke() {
        wrapper.updateParameters(onDismissRequest, properties, layoutDirection);
        return Unit.INSTANCE;
    }
}
