/*
 * Modifier element that creates a CopyFlags node from itself; only the same instance compares
 * equal, the hash is constant, and update leaves the node as it is.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class PathNode extends ModifierNodeElement {
    public CopyFlags flags;
    public NodeTarget target;

    @Override
    public Modifier.Node create() {
        return new CopyFlags(this);
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public void update(Modifier.Node node) {
        CopyFlags copyFlags = (CopyFlags) node;
    }

    @Override
    public int hashCode() {
        return 234;
    }
}
