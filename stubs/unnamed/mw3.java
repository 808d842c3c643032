// Stand-in for the shrunk merged class mw3, its Compose member only: l is Modifier.background(color, shape) with the
// Color packed in a long.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class mw3 {
    private mw3() {
    }

    public static Modifier l(Modifier modifier, long color, Shape shape) {
        return ValueClassCalls.background(modifier, color, shape);
    }
}
