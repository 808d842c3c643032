/*
 * Composable lambda of (composer, changed) that forwards its six stored values to
 * ContentDrawer.draw with the given composer. The incoming changed argument is only unboxed and
 * never used for the flags. The dirty value always comes from one fixed constant, so every call
 * passes the same flags. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentDrawInvoker implements Function2 {
    public final ContentDrawer drawer;
    public final LayoutPolicy measurePolicy;
    public final Modifier layoutScope;
    public final SizeSpec sizeSpec;
    public final boolean clipEnabled;
    public final long frameTime;

    public ContentDrawInvoker(ContentDrawer drawer, LayoutPolicy measurePolicy, Modifier layoutScope, SizeSpec sizeSpec, boolean clipEnabled, long frameTime, int flags) {
        this.drawer = drawer;
        this.measurePolicy = measurePolicy;
        this.layoutScope = layoutScope;
        this.sizeSpec = sizeSpec;
        this.clipEnabled = clipEnabled;
        this.frameTime = frameTime;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The dirty flags come from a constant and not from the changed argument. Every invocation
        // therefore reports the same change state to draw.
        int $dirty = RecomposeFlags.changedFlags(196609);
        ContentDrawer drawingInfo = this.drawer;
        LayoutPolicy measurePolicy = this.measurePolicy;
        Modifier modifier = this.layoutScope;
        SizeSpec sourceInfo = this.sizeSpec;
        boolean z = this.clipEnabled;
        long accurateRemainingSize = this.frameTime;
        // The stored fields are passed in declaration order, and the composer and flags go last,
        // as draw expects.
        drawingInfo.draw(measurePolicy, modifier, sourceInfo, z, accurateRemainingSize, currentComposer, $dirty);
        return Unit.INSTANCE;
    }
}
