/*
 * Wraps window-inset calls for sizing a Window and setting which insets its layout params fit. The
 * height method reads current window metrics, which the platform provides from API level 30.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final int getUsableHeight(Window window) {
        WindowMetrics windowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        int insetHeight = insets.top + insets.bottom;
        Rect bounds = windowMetrics.getBounds();
        int windowHeight = bounds.height();
        // Example: bounds height 2400 with a top inset of 80 and a bottom inset of 48 gives 2400 -
        // 128 = 2272.
        return windowHeight - insetHeight;
    }

    public final void applyFitInsetsSides(WindowManager.LayoutParams windowLayoutParams, int fitInsets) {
        // Takes a side bitmask and passes it straight to the layout params.
        windowLayoutParams.setFitInsetsSides(fitInsets);
    }

    public final void applyFitInsetsTypes(WindowManager.LayoutParams windowLayoutParams, int insetType) {
        // The type mask replaces the types the params previously fit, rather than adding to them.
        windowLayoutParams.setFitInsetsTypes(insetType);
    }
}
