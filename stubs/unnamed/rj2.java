// Stand-in for the shrunk merged class rj2, its material3 member only: a is the indeterminate
// CircularProgressIndicator (as SpinnerIndicator.circular, which hands on to the served one).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class rj2 {
    private rj2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        SpinnerIndicator.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
