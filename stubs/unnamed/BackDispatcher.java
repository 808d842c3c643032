package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.activity's OnBackPressedDispatcher (androidx.activity is not served): the
 * callbacks BackHandler's registration effect (ThreeArgEffect kind 2) adds while their lifecycle
 * owner lives; a back press goes to the latest enabled one.
 */
public class BackDispatcher {
    final List<BackCallback> callbacks = new ArrayList<>();

    public void addCallback(LifecycleOwner owner, BackCallback callback) {
        // The owner is ignored here, while androidx.activity keeps the callback added only while
        // the owner is started.
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    /** Hands a back press to the latest enabled callback; false when none takes it. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
