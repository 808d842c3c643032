// Stand-in, unidentified: the shrunk rs3 that ScopedModifierNode.M0 makes from the parent and its scope provider;
// no file shows more: plain, it keeps the two.
package unnamed;

public final class ro3 implements rs3 {
    public final rs3 parent;
    public final vt0 scopeProvider;

    public ro3(rs3 parent, vt0 scopeProvider) {
        this.parent = parent;
        this.scopeProvider = scopeProvider;
    }
}
