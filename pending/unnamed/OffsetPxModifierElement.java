/*
 * Describes an offset modifier as an element that Compose turns into an OffsetPxModifierNode with
 * create and refreshes with update; rtlAware is always true. Equality by identity of the offset
 * Consumer2 means Compose treats a new lambda instance as a changed element.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class OffsetPxModifierElement extends ModifierNodeElement {
    public final Consumer2 offset;

    public OffsetPxModifierElement(Consumer2 consumer2) {
        this.offset = consumer2;
    }

    @Override
    public final ModifierNode create() {
        OffsetPxModifierNode offsetPxModifierNode = new OffsetPxModifierNode();
        offsetPxModifierNode.offset = this.offset;
        offsetPxModifierNode.rtlAware = true;
        return offsetPxModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetPxModifierElement offsetPxModifierElement = obj instanceof OffsetPxModifierElement ? (OffsetPxModifierElement) obj : null;
        // Only the same Consumer2 instance counts as equal; two lambdas with the same behavior are
        // unequal.
        return offsetPxModifierElement != null && this.offset == offsetPxModifierElement.offset;
    }

    @Override
    public final void update(ModifierNode node) {
        OffsetPxModifierNode offsetPxModifierNode = (OffsetPxModifierNode) node;
        Consumer2 consumer2 = offsetPxModifierNode.offset;
        Consumer2 consumer22 = this.offset;
        // The layer is invalidated only when the offset instance changed or the node was not yet
        // RTL-aware; reassigning identical values below then costs nothing.
        if (consumer2 != consumer22 || !offsetPxModifierNode.rtlAware) {
            Defaults4.invalidateLayer(offsetPxModifierNode).markDirty(false);
        }
        offsetPxModifierNode.offset = consumer22;
        offsetPxModifierNode.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // Since rtlAware is fixed, Boolean.hashCode(true) adds the constant 1231, so the hash
        // varies only with the offset.
        return Boolean.hashCode(true) + (this.offset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}
