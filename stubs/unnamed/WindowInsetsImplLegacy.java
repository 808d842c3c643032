// Stand-in for androidx.core's WindowInsetsCompat.Impl28 (and 20/21 below it), the implementation WindowInsetsCompat
// picks before API 29. Plain.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplLegacy extends PlatformWindowInsetsImpl {
    public WindowInsetsImplLegacy(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
