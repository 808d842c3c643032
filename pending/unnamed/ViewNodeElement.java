/*
 * Compose modifier element that creates a MagnifierNode from two Consumer2 callbacks and a
 * MagnifierStyle. On recomposition, update pushes the new values into an existing node. equals is
 * identity only, so the element compares unequal to any other instance.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ViewNodeElement extends ModifierNodeElement {
    public final Consumer2 primary;
    public final Consumer2 secondary;
    public final MagnifierStyle alignment;

    public ViewNodeElement(Consumer2 sourceCenter, Consumer2 onSizeChanged, MagnifierStyle style) {
        this.primary = sourceCenter;
        this.secondary = onSizeChanged;
        this.alignment = style;
    }

    @Override
    public final ModifierNodeBase create() {
        return new MagnifierNode(this.primary, this.secondary, this.alignment);
    }

    @Override
    public final int hashCode() {
        // The primary callback is folded with fixed NaN, boolean and long terms in steps that
        // multiply by 31. Because those terms add the same contribution for every instance, only
        // primary, secondary and alignment make hashes differ.
        int hash = CommonHelpers.hashBoolean(CommonHelpers.hashFloat(Float.NaN,
                CommonHelpers.hashFloat(Float.NaN,
                CommonHelpers.hashLong(CommonHelpers.hashBoolean(CommonHelpers.hashFloat(Float.NaN, this.primary.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31),
                31, true);
        int combined = (this.secondary.hashCode() + hash) * 31;
        return this.alignment.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        MagnifierNode magnifierNode = (MagnifierNode) node;
        // getClass on the cast node throws NullPointerException if the node is null.
        magnifierNode.getClass();
        // Style, view and density are captured before the node is overwritten, so the comparison
        // below can detect a change.
        MagnifierStyle previousStyle = magnifierNode.style;
        View previousView = magnifierNode.anchorView;
        DensityValue previousDensity = magnifierNode.density;
        magnifierNode.centerSource = this.primary;
        magnifierNode.sizeSink = this.secondary;
        MagnifierStyle style = this.alignment;
        magnifierNode.style = style;
        // The current view and layout density are read after the new values are stored, and are
        // compared against the captured ones.
        View view = NodeViews.requireView(magnifierNode);
        DensityValue density = Defaults4.requireLayoutNode(magnifierNode).density;
        // When no magnifier exists yet nothing is recreated, and only the position update at the
        // end runs.
        if (magnifierNode.magnifier != null) {
            SemanticsKey positionKey = MagnifierSemantics.positionKey;
            if (!Float.isNaN(Float.NaN) || !Float.isNaN(Float.NaN)) {
                int variantCheck;
                switch (style.variant) {
                    // Variant 7 takes an early path that recreates the magnifier and positions it
                    // without the comparison below.
                    case 7:
                        variantCheck = 0;
                        break;
                    default:
                        variantCheck = 1;
                        break;
                }
                if (variantCheck == 0) {
                    magnifierNode.createMagnifier();
                    magnifierNode.updateMagnifierPosition();
                    return;
                }
            }
            // Recreate the magnifier when its style, view or density changed
            if (!DpMath.isEqual(Float.NaN, Float.NaN) || !DpMath.isEqual(Float.NaN, Float.NaN) || !style.equals(previousStyle)
                    || !view.equals(previousView) || !ColorFactory.areEqual(density, previousDensity)) {
                magnifierNode.createMagnifier();
            }
        }
        // Every path through update ends with a position refresh, including the early return
        // above.
        magnifierNode.updateMagnifierPosition();
    }
}
