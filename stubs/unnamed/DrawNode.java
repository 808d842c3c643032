package unnamed;

/**
 * Stands in for Compose ui's DrawModifierNode: the marker of a node that draws. Implementations
 * are UiNode subclasses.
 */
public interface DrawNode {
}
