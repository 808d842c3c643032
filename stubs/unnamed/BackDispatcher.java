package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.activity's OnBackPressedDispatcher (androidx.activity is not served): the
 * callbacks BackHandler's registration effect (ThreeArgEffect kind 2) adds while their lifecycle
 * owner lives. Plain: nothing here dispatches a back press to them.
 */
public class BackDispatcher {
    final List<BackCallback> callbacks = new ArrayList<>();

    public void addCallback(LifecycleOwner owner, BackCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }
}
