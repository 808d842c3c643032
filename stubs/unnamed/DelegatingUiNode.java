package unnamed;

/**
 * Stands in for Compose ui's DelegatingNode: a node that hands its kinds on to a chain of
 * delegates. Plain, like UiNode.
 */
public class DelegatingUiNode extends UiNode {
    public UiNode delegate;
}
