// Stand-in for the app's merged class that holds material3's Icon: Icon hands on to the served Icon
// (through MaterialCalls, as Icon's JVM name is mangled).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconViews {
    private IconViews() {
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        MaterialCalls.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

}
