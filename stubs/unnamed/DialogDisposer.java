package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose ui's Dialog disposable effect: when the dialog leaves the composition, the
 * wrapper is dismissed. Kind 0 is the only kind the first commit makes.
 */
public final class DialogDisposer implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final DialogWrapper wrapper;
    private final int kind;

    public DialogDisposer(DialogWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // Only dismisses, whereas Compose's Dialog effect also shows the dialog and disposes its
        // composition.
        return wrapper::dismiss;
    }
}
