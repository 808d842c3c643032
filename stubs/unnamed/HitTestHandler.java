// Stand-in for Compose ui's NodeCoordinator.HitTestSource under the names MultiPurposeHandler's semantics kind
// implements (the real interface's members have mangled JVM names, which Java can't implement): childHitTest,
// entityType, shareWithSiblings and shouldHitTestChildren. Plain: the desktop build's own semantics source does
// the hit tests that the runtime runs.
package unnamed;

import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

public interface HitTestHandler {
    void hitTestChild(LayoutNode layoutNode, long position, HitTestResult hitTestResult, int pointerType, boolean isInLayer);

    int nodeKind();

    boolean interceptsOutOfBounds(HitTestResult hitTestResult, LayoutNode layoutNode);

    boolean shouldTestChildren(LayoutNode layoutNode);
}
