package unnamed;

/**
 * Stands in for Compose ui's Modifier.Node (its fields are internal, so Java sees them only under
 * mangled getters): the node's self reference, whether it is attached, the next node of the chain,
 * its coordinator, its kind bits and the kind bits of the nodes after it. Plain: no job reads Compose's node chain
 * through it.
 */
public class UiNode {
    public UiNode node = this;
    public boolean attached;
    public UiNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public LayoutCoordinator coordinator;
    public Owner owner;

    /** Stands in for Compose ui's Owner: the part that holds the focus owner. */
    public interface Owner {
        Object getFocusOwner();
    }
}
