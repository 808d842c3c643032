/*
 * Compose modifier element that creates a FunctionNode carrying an xz0 factory. It later reuses
 * that node, and update only swaps in the new factory.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class FactoryElement extends ModifierNodeElement {
    public final xz0 factory;

    public FactoryElement(xz0 factory) {
        this.factory = factory;
    }

    @Override
    public final Modifier.Node create() {
        // The node gets the factory first; then a NodeProperties holding a FunctionAdapter(2)
        // bound to the node is passed to the node's M0.
        FunctionNode node = new FunctionNode();
        node.v = this.factory;
        FunctionAdapter adapter = new FunctionAdapter(2, node);
        NodeProperties properties = new NodeProperties();
        properties.t = adapter;
        node.M0(properties);
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FactoryElement)) {
            return false;
        }
        xz0 other = ((FactoryElement) obj).factory;
        // Equality is reference identity of the factory, so two elements with equal but distinct
        // factories are unequal. hashCode uses the factory's own hash, which identical factories
        // share.
        return this.factory == other;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((FunctionNode) node).v = this.factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
