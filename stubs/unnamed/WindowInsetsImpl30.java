// Stand-in for androidx.core's WindowInsetsCompat.Impl30, the implementation WindowInsetsCompat picks on API 30; its
// CONSUMED is the platform's WindowInsets.CONSUMED wrapped. Plain.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsImpl29 {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl30(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
