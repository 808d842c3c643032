/*
 * Placement callback that places a measured placeable at a position derived from an integer
 * offset, the packed size and the layout direction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPlacement extends Lambda implements Consumer2 {
    public final long size;
    public final int offsetX;
    public final int offsetY;
    public final LayoutScope scope;
    public final Placeable placeable;

    public OffsetPlacement(OffsetOwner owner, long size, int offsetX, int offsetY, LayoutScope scope, Placeable placeable) {
        super(1);
        this.size = size;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scope = scope;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object densityScope) {
        DensityScope density = (DensityScope) densityScope;
        // offsetX and offsetY are packed into the high and low 32 bits, and size uses the same
        // layout. With an offset of 100x60 and a size of 40x20, x is 30 and y is 20.
        long offset = ((long) offsetX << 32) | ((long) offsetY & 0xFFFFFFFFL);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        long size = this.size;
        float x = ((int) (offset >> 32) - (int) (size >> 32)) / 2.0f;
        float y = ((int) (offset & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL)) / 2.0f;
        // This gives -1 for Ltr and 1 otherwise, so positionX is 0 in Ltr and 2x (60 in the
        // example) in Rtl. The vertical factor is 0, so the placed y is always 0.
        float directionSign = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
        float animatedOffsetY = (1.0f + -1.0f) * y;
        int positionX = Math.round(x * (1.0f + directionSign));
        long packedInt = ((long) positionX << 32) | (Math.round(animatedOffsetY) & 0xFFFFFFFFL);
        DensityScope.place(density, placeable, packedInt);
        return Unit.INSTANCE;
    }
}
