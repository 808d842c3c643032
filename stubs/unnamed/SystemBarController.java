// Stand-in for androidx.activity's EdgeToEdgeBase (androidx.activity is not served): the base of the
// edge-to-edge controllers. Like the real base, it sets nothing up and leaves the display cutout mode
// alone; the controllers below it do the work on the window and its decor view. The two helpers are
// androidx.core's WindowCompat.setDecorFitsSystemWindows and WindowInsetsControllerCompat's light-bar
// setters, which the controllers call (androidx.core is not served either).
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarController {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void applyCutoutMode(Window window) {
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, false): content is laid out behind the bars. */
    static void drawBehindSystemBars(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decorView = window.getDecorView();
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 256 | 512 | 1024);
        }
    }

    /**
     * WindowInsetsControllerCompat(window, view): isAppearanceLightStatusBars and
     * isAppearanceLightNavigationBars. From API 30 through the window's insets controller, before that
     * through the decor view's light-bar flags (EdgeToEdgeWindowController, the first commit's copy).
     */
    static void setLightBars(Window window, View view, boolean lightStatusBars, boolean lightNavigationBars) {
        // From API 30 only the insets controller's appearance is set; WindowInsetsControllerCompat
        // there also sets or clears the decor view's light status and navigation bar flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                int navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                controller.setSystemBarsAppearance(lightStatusBars ? status : 0, status);
                controller.setSystemBarsAppearance(lightNavigationBars ? navigation : 0, navigation);
            }
        } else {
            EdgeToEdgeWindowController controller = new EdgeToEdgeWindowController(window);
            controller.setChecked(lightStatusBars);
            controller.setVisible(lightNavigationBars);
        }
    }
}
