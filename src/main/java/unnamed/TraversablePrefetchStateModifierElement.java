/*
 * A Compose modifier element that attaches a TraversablePrefetchStateNode carrying a
 * LazyLayoutPrefetchState. create hands the state to a new node, and update copies it onto an
 * existing node. equals and hashCode depend only on prefetchState, so Compose calls update only
 * when a different state object is supplied.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class TraversablePrefetchStateModifierElement extends ModifierNodeElement {
    public final LazyLayoutPrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final Modifier.Node create() {
        TraversablePrefetchStateNode npspStateModifierNode = new TraversablePrefetchStateNode();
        npspStateModifierNode.prefetchState = this.prefetchState;
        return npspStateModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        // Two elements are equal when their prefetch states match under ColorFactory.matches, so
        // recomposing with the same state leaves the node untouched.
        return ColorFactory.matches(this.prefetchState, ((TraversablePrefetchStateModifierElement) obj).prefetchState);
    }

    @Override
    public final void update(Modifier.Node previousError) {
        ((TraversablePrefetchStateNode) previousError).prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
