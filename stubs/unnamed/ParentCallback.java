// Stand-in for the parent's invalidate callback of the first commit's ChildNode (Compose's vector VNode, whose
// invalidateListener is a (VNode) -> Unit lambda). Unidentified: no file shows more than that ChildNode.setParent stores
// it where a Consumer2 is expected; the node hands itself to it.
package unnamed;

public interface ParentCallback extends Consumer2 {
}
