package unnamed;

/**
 * Stands in for Compose ui's node helpers (DelegatableNodeKt): the owner and coordinator of a
 * node, a node's children and popping a branch stack. Plain: nodes here have no layout children.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static UiNode.Owner requireOwner(UiNode node) {
        if (node.owner == null) {
            Errors.stateError("This node does not have an owner.");
        }
        return node.owner;
    }

    public static LayoutCoordinator requireCoordinator(DrawNode node, int kind) {
        LayoutCoordinator coordinator = ((UiNode) node).node.coordinator;
        if (coordinator == null) {
            Errors.stateError("Required coordinator is null");
        }
        return coordinator;
    }

    /** Queues the children of node's layout node; a node here has none. */
    public static void addChildren(NodeVector stack, UiNode node) {
    }

    public static UiNode pop(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (UiNode) stack.removeAt(stack.size - 1);
    }
}
