package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * Stands in for Compose ui's NodeCoordinator: the coordinates of one node, its layout node and
 * the parent coordinates. Plain: invalidating its layer does nothing here.
 */
public class LayoutCoordinator extends LayoutCoords {
    public LayoutNode layoutNode;
    public LayoutCoordinator parent;

    public void invalidateLayer() {
    }
}
