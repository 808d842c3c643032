// Stand-in for the app's merged class that holds material3's indeterminate LinearProgressIndicator: linear hands on
// to the served one (through MaterialCalls, as its JVM name is mangled).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialCalls.linearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
