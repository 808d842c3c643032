// Stand-in, unidentified: the shrunk base of ScopedModifierNode, whose M0(parent) it overrides; no file shows more:
// plain.
package unnamed;

public abstract class hb1 {
    public abstract rs3 M0(rs3 parent);
}
