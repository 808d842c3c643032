package unnamed;

/**
 * Marker interface that adds no members to NodeElement.
 */
public interface NodeCapable extends NodeElement {}
