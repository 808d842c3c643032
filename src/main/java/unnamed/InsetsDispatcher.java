/*
 * Static wrappers over View's window-insets calls: dispatch to the view and its children, run the
 * view's own handling, or ask for a new insets pass.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsDispatcher {
    public static WindowInsets dispatchInsets(View v, WindowInsets insets) {
        int flags = StartupInit.INIT_MARKER;
        return v.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets applyInsets(View v, WindowInsets insets) {
        return v.onApplyWindowInsets(insets);
    }

    public static void requestInsets(View v) {
        v.requestApplyInsets();
    }
}
