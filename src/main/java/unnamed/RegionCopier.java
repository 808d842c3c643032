/*
 * Placement callback that places up to three Placeables in a PlacementScope at fixed positions
 * with zIndex 0. The base is always placed. The overlay and third are placed only when non-null,
 * so either can be left out.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

public final class RegionCopier implements Consumer2 {
    public final Placeable baseSource;
    public final int baseIndex;
    public final Placeable overlaySource;
    public final int overlayIndex;
    public final int overlayCount;
    public final Placeable thirdSource;
    public final int thirdIndex;
    public final int thirdCount;

    public RegionCopier(Placeable baseSource, int baseIndex, Placeable overlaySource, int overlayIndex, int overlayCount, Placeable thirdSource, int thirdIndex, int thirdCount) {
        this.baseSource = baseSource;
        this.baseIndex = baseIndex;
        this.overlaySource = overlaySource;
        this.overlayIndex = overlayIndex;
        this.overlayCount = overlayCount;
        this.thirdSource = thirdSource;
        this.thirdIndex = thirdIndex;
        this.thirdCount = thirdCount;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // The base is placed at x 0, with baseIndex as its y.
        scope.place(this.baseSource, 0, this.baseIndex, 0.0f);
        Placeable overlay = this.overlaySource;
        if (overlay != null) {
            // overlayIndex and overlayCount are passed as the x and y position.
            scope.place(overlay, this.overlayIndex, this.overlayCount, 0.0f);
        }
        Placeable third = this.thirdSource;
        if (third != null) {
            // thirdIndex and thirdCount are passed as the x and y position. Every element uses
            // zIndex 0, so placement order alone sets their relative order.
            scope.place(third, this.thirdIndex, this.thirdCount, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
