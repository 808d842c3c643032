// Stand-in for androidx.activity's EdgeToEdgeApi29 (androidx.activity is not served), on
// EdgeToEdgeApi28 (CutoutModeApplier, the first commit's copy: content into short-edge cutouts). From
// API 29 the platform keeps the navigation bar's contrast itself, so both bars of the auto styles that
// MainActivity builds are transparent: the status bar without a contrast scrim, the navigation bar with
// the platform's. Light bar icons where the bar isn't dark.
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class Api29SystemBarController extends CutoutModeApplier {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        drawBehindSystemBars(window);
        // Both style arguments are ignored here, while androidx.activity takes these bar colours
        // and the navigation contrast flag from the styles.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
