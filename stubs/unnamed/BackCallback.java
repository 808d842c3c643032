package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for activity-compose BackHandler's OnBackPressedCallback (androidx.activity is not
 * served): made with the first enabled value; a back press calls the latest onBack read through
 * the remembered state.
 */
public class BackCallback {
    private boolean enabled;
    private final State currentOnBack;
    BackDispatcher dispatcher;

    public BackCallback(boolean enabled, State currentOnBack) {
        this.enabled = enabled;
        this.currentOnBack = currentOnBack;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public void handleOnBackPressed() {
        ((Function0) currentOnBack.getValue()).invoke();
    }

    /** Takes the callback off the dispatcher it was added to. */
    public final void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
