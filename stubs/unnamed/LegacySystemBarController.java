// Stand-in for androidx.activity's EdgeToEdgeApi26 (androidx.activity is not served), the controller
// that MainActivity picks below API 29 (the app's minimum is 26): content behind the bars, each bar
// painted with its style's scrim for a dark or light bar, and light bar icons where the bar isn't dark.
// The display cutout mode is left as it is.
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacySystemBarController extends SystemBarController {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        drawBehindSystemBars(window);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
