/*
 * Modifier element that creates a TransformingModifier node carrying the target consumer and, on
 * update, points an existing node at the current target. Equality compares the target by reference
 * and hashing uses the target's own hashCode.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeAdapter extends ModifierNodeElement {
    public final Consumer2 target;

    public NodeAdapter(Consumer2 target) {
        this.target = target;
    }

    @Override // unnamed.ModifierNodeElement
    public final Modifier.Node create() {
        TransformingModifier transformingModifier = new TransformingModifier();
        transformingModifier.transform = this.target;
        return transformingModifier;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares targets by identity, so two adapters holding distinct but equal consumers count
        // as different elements.
        return !(other instanceof NodeAdapter) ? false : ((NodeAdapter) other).target == this.target;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(Modifier.Node node) {
        TransformingModifier transformingModifier = (TransformingModifier) node;
        Consumer2 consumer2 = transformingModifier.transform;
        Consumer2 consumer22 = this.target;
        // The node's field is written only when the reference actually changes.
        if (consumer22 != consumer2) {
            transformingModifier.transform = consumer22;
        }
    }
}
