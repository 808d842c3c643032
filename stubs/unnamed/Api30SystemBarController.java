// Stand-in for androidx.activity's EdgeToEdgeApi30 (androidx.activity is not served): as on API 29, and
// content is laid out into the display cutout on every edge.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class Api30SystemBarController extends Api29SystemBarController {
    @Override
    public void applyCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
