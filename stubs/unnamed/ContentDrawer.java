// Stand-in, unidentified: the owner of the composable that ContentDrawInvoker (its restart lambda) calls again,
// draw(measurePolicy, modifier, sizeSpec, clip, frameTime, composer, changed); no file shows its body, and nothing
// constructs ContentDrawInvoker, so no job reaches it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ContentDrawer {
    public void draw(MeasurePolicy measurePolicy, Modifier modifier, SizeSpec sizeSpec, boolean clipEnabled,
            long frameTime, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified");
    }
}
