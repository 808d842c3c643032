/*
 * Places one measured child shifted back by pad along a single axis, so content measured 2 × pad
 * larger than its reported size spills out by pad on each side. For example, with pad 8 and a
 * reported width of 100, the child measures 116, is placed at x = -8 and spans -8 to 108.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of SlotRenderer's layout cases 0 and 1, which measure their content wider (case 0) or taller
 * (case 1) by twice the pad and report a size smaller by the same amount: it places the content back by the pad on
 * that axis, so that it reaches out by the pad on both sides. Axis 1 is horizontal, 0 vertical.
 */
public final class MeasureBlock implements Function1<Placeable.PlacementScope, Unit> {
    private final int pad;
    private final int axis;
    private final Placeable placeable;

    public MeasureBlock(int pad, int axis, Placeable placeable) {
        this.pad = pad;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        if (axis == 1) {
            // place is used rather than placeRelative, so the shift is not mirrored in
            // right-to-left layouts.
            scope.place(placeable, -pad, 0, 0.0f);
        } else {
            scope.place(placeable, 0, -pad, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
