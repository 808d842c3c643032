// Stand-in for foundation's Modifier.background(color, shape) (through ValueClassCalls, as its JVM name is mangled).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ValueClassCalls.background(modifier, color, shape);
    }
}
