/*
 * Element for a layout modifier that Compose builds into a LayoutModifierNode; create and update
 * both copy the offset Consumer2 and write the same fixed long into the node's rtlAware field.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class LayoutModifierElement extends ModifierNodeElement {
    public final Consumer2 offset;

    public LayoutModifierElement(Consumer2 consumer2) {
        this.offset = consumer2;
    }

    @Override
    public final Modifier.Node create() {
        LayoutModifierNode layoutModifierNode = new LayoutModifierNode();
        layoutModifierNode.offset = this.offset;
        // update writes this same constant, so a created node and an updated one end in the same
        // state.
        layoutModifierNode.rtlAware = -9223372034707292160L;
        return layoutModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutModifierElement)) {
            return false;
        }
        Consumer2 consumer2 = ((LayoutModifierElement) obj).offset;
        // Equal only for the same Consumer2 instance, matching hashCode, which reads only offset.
        return this.offset == consumer2;
    }

    @Override
    public final void update(Modifier.Node node) {
        LayoutModifierNode layoutModifierNode = (LayoutModifierNode) node;
        layoutModifierNode.offset = this.offset;
        // Unlike OffsetPxModifierElement, update never invalidates anything; it only overwrites
        // the two fields.
        layoutModifierNode.rtlAware = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.offset.hashCode();
    }
}
