// Stand-in for Compose ui's OnPositionedDispatcher.Companion.DepthComparator (package-private in ui-desktop) under the
// shrunk name DispatchHolder uses: deeper nodes first, then by hash code, as the library orders them.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;

public final class kw0 implements Comparator<Object> {
    public static final kw0 d = new kw0();

    private kw0() {
    }

    @Override
    public int compare(Object a, Object b) {
        LayoutNode first = (LayoutNode) a;
        LayoutNode second = (LayoutNode) b;
        int depthDiff = Integer.compare(second.getDepth$ui(), first.getDepth$ui());
        if (depthDiff != 0) {
            return depthDiff;
        }
        return Integer.compare(first.hashCode(), second.hashCode());
    }
}
