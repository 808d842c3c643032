/*
 * Adjusts a window's system bar appearance through window flags and the decor view's system UI
 * visibility bits. Both setters follow the same pattern, each with its own pair of constants.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeWindowController extends SystemBarsController {
    public final Window window;

    public EdgeToEdgeWindowController(Window window) {
        this.window = window;
    }

    // Toggles the light navigation bar appearance.
    @Override
    public final void setVisible(boolean enabled) {
        Window window = this.window;
        // Enabling clears one window flag, adds the Integer.MIN_VALUE flag and ORs 16 into the
        // visibility bits. Disabling only masks 16 back out and leaves the window flags as they
        // were.
        if (enabled) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(16 | decorView.getSystemUiVisibility());
            return;
        }
        View decorView2 = window.getDecorView();
        // -17 is the bitwise complement of 16, so the AND clears only that bit; for example,
        // 0x1010 becomes 0x1000.
        decorView2.setSystemUiVisibility((-17) & decorView2.getSystemUiVisibility());
    }

    // Toggles the light status bar appearance.
    @Override
    public final void setChecked(boolean enabled) {
        Window window = this.window;
        if (enabled) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(8192 | decorView.getSystemUiVisibility());
            return;
        }
        View decorView2 = window.getDecorView();
        // -8193 is the complement of 8192, so only that visibility bit is cleared and the others
        // are kept.
        decorView2.setSystemUiVisibility((-8193) & decorView2.getSystemUiVisibility());
    }
}
