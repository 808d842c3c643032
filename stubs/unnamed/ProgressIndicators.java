// Stand-in for the app's merged class that holds material3's indeterminate CircularProgressIndicator and, as its
// INSTANCE, OutlinedTextFieldDefaults (the shrinker dropped Container's constant isError = false): circular and render
// hand on to the served ones (through MaterialCalls, as their JVM names are mangled; the masks count the real
// parameters).
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ProgressIndicators {
    public static final ProgressIndicators INSTANCE = new ProgressIndicators();

    private ProgressIndicators() {
    }

    public void render(boolean enabled, InteractionSource interactionSource, Modifier modifier, TextFieldColors colors,
            Shape shape, float focusedBorderThickness, float unfocusedBorderThickness, Composer composer, int changed,
            int defaults) {
        MaterialCalls.outlinedTextFieldContainer(enabled, false, interactionSource, modifier, colors, shape,
                focusedBorderThickness, unfocusedBorderThickness, composer, changed, defaults);
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        MaterialCalls.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer,
                changed, defaults);
    }
}
