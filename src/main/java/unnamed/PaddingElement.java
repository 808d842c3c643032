/*
 * Builds and refreshes the Compose node for a padding modifier. The constructor rejects negative
 * sides, create makes a PaddingNode from the four sides, and update rewrites an existing node in
 * place with this element's sides. equals and hashCode let Compose tell whether a new element
 * differs from the old one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Padding element whose values are copied into a PaddingNode, with right-to-left layout always
 * enabled.
 */
final class PaddingElement extends ModifierNodeElement {
    public final float left, top, right, bottom;
    public PaddingElement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // NaN counts as valid; only negative values are rejected
        if (((!(left >= 0.0F) && !Float.isNaN(left) ? 0 : 1) & (!(top >= 0.0F) && !Float.isNaN(top) ? 0 : 1)
                & (!(right >= 0.0F) && !Float.isNaN(right) ? 0 : 1) & (!(bottom >= 0.0F) && !Float.isNaN(bottom) ? 0 : 1)) == 0) {
            // Reached when any side is negative: left = -1 makes its term 0, so the AND of the
            // four terms is 0, while left = NaN makes its term 1.
            ErrorHelper.throwIllegalArgument("Padding must be non-negative");
        }

    }

    @Override
    public final Modifier.Node create() {
        PaddingNode node = new PaddingNode();
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        // rtlAware is always true, so left and right are treated as start and end.
        node.rtlAware = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        PaddingElement padding;
        if (other instanceof PaddingElement) {
            padding = (PaddingElement) other;
        } else {
            padding = null;
        }
        // Anything that is not a PaddingElement, null included, leaves padding null and the result
        // false.
        return padding != null && DpValues.areEqual(this.left, padding.left) && DpValues.areEqual(this.top, padding.top) && DpValues.areEqual(this.right, padding.right) && DpValues.areEqual(this.bottom, padding.bottom);
    }

    @Override
    public final void update(Modifier.Node node) {
        PaddingNode paddingNode = (PaddingNode) node;
        paddingNode.left = this.left;
        paddingNode.top = this.top;
        paddingNode.right = this.right;
        paddingNode.bottom = this.bottom;
        // Set again here as well, so a reused node keeps start and end semantics whatever it held
        // before.
        paddingNode.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // The trailing Boolean.hashCode(true) term matches the constant rtlAware flag. equals
        // compares only the four floats.
        int hash = StringHelper.combineFloatHash(this.bottom, StringHelper.combineFloatHash(this.right, StringHelper.combineFloatHash(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }
}
