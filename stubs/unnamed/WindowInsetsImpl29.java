// Stand-in for androidx.core's WindowInsetsCompat.Impl29, the implementation WindowInsetsCompat picks on API 29. Plain.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl29 extends PlatformWindowInsetsImpl {
    public WindowInsetsImpl29(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
