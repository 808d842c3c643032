// Stand-in for the shrunk merged class t71, its material3 member: a is Icon (image vector, description, modifier,
// tint, composer, changed, defaults), handed on to the served Icon through MaterialCalls.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class t71 {
    private t71() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        MaterialCalls.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
