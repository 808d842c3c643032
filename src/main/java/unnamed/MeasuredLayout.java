/*
 * Layout modifier that measures its one child with the incoming constraints unchanged and sizes
 * itself to exactly the child's width and height, with no alignment lines. Placement is handed to
 * a PlacementCallback holding this node and the measured placeable.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;

public final class MeasuredLayout extends LayoutModifierBase implements IntrinsicMeasurePolicy {
    public Consumer2 owner;
    public boolean sticky;

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final MeasureResult measure(LayoutScope scope, Measurable measurable, long constraints) {
        Placeable placeable = ValueClassCalls.measure(measurable, constraints);
        return scope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new PlacementCallback(26, this, placeable));
    }
}
