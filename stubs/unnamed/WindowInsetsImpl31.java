// Stand-in for androidx.core's WindowInsetsCompat.Impl31, the implementation WindowInsetsCompat picks on API 31 to 33.
// Plain.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl31 extends WindowInsetsImpl30 {
    public WindowInsetsImpl31(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
