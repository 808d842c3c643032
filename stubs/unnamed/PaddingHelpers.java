// Stand-in for a merged holder of Compose library members under the name ContentRenderer reads them by: padding is
// Modifier.padding(all), paddingEdges Modifier.padding(start, top, end, bottom) with its default mask (the defaulted
// sides are 0, as the callers pass them), closeIcon material-icons' Filled.Close, built once on the real
// ImageVector.Builder from the icon's path (material-icons isn't served). Dp is a value class that Java can't pass,
// so sizes come as floats; hands on to PaddingModifiers and PaddingCalls.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

public final class PaddingHelpers {
    /** material-icons' cache of Icons.Filled.Close. */
    private static ImageVector closeIconCache;

    private PaddingHelpers() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.all(modifier, all);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingCalls.padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static ImageVector closeIcon() {
        if (closeIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z")
                    .toNodes(), new SolidFill(ColorValues.black));
            closeIconCache = builder.build();
        }
        return closeIconCache;
    }
}
