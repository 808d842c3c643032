// Stand-in, unidentified: the shrunk type ScopedModifierNode.M0 takes as its parent and returns (an ro3 wrapping
// it); no file shows a member of it: plain.
package unnamed;

public interface rs3 {
}
