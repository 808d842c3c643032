// Stand-in for the app's merged class that holds material3's HorizontalDivider: divider hands on to the served
// HorizontalDivider (through MaterialCalls, as its JVM name is mangled).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        MaterialCalls.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
