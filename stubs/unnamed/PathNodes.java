// Stand-in for Compose's PathNode.Close object under the name ContentRenderer reads it by.
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathNodes {
    public static final PathNode CLOSE = PathNode.Close.INSTANCE;

    private PathNodes() {
    }
}
