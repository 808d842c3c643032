// Stand-in for androidx.core's WindowInsetsCompat.Impl34, the implementation WindowInsetsCompat picks from API 34; its
// CONSUMED is the platform's WindowInsets.CONSUMED wrapped. Plain.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl34 extends WindowInsetsImpl31 {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl34(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
