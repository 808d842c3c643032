/*
 * Measure policy that places nothing and takes no space. Its only effect is to push its fixed
 * layout direction to the owner; children and constraints are ignored.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class ParentDirectionMeasurePolicy implements MeasurePolicy {
    public final LayoutOwner owner;
    public final LayoutDirection layoutDirection;

    public ParentDirectionMeasurePolicy(LayoutOwner layoutOwner0, LayoutDirection layoutDirection0) {
        this.owner = layoutOwner0;
        this.layoutDirection = layoutDirection0;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list0, long v) {
        // This runs on every measure pass, so the owner's parent direction is set again each time
        // this node is remeasured.
        this.owner.setParentLayoutDirection(this.layoutDirection);
        PlacementBlocks placement = PlacementBlocks.NO_OP;
        return scope.layout(0, 0, EmptyMap.INSTANCE, placement);
    }
}
