/*
 * A Compose modifier node that holds a mutable LazyLayoutPrefetchState and can be found during
 * node traversal by a constant key.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class TraversablePrefetchStateNode extends Modifier.Node implements TraversableNode {
    public LazyLayoutPrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        // Every instance returns the same key, so traversal treats all such nodes as one kind.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
