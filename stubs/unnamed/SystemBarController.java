// Stand-in for androidx.activity's EdgeToEdgeBase (androidx.activity is not served): the base of the
// edge-to-edge controllers; like the real base, it leaves the display cutout mode alone. Plain.
package unnamed;

import android.view.Window;

public class SystemBarController {
    public void applyCutoutMode(Window window) {
    }
}
