package unnamed;

/**
 * Produces the vp3 for a given node.
 */
public interface NodeFactory extends NodeCapable {
   vp3 create(mn3 node);
}
