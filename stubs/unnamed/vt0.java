// Stand-in, unidentified: the shrunk type of ScopedModifierNode's scopeProvider, which it hands to ro3; no file shows
// a member of it: plain.
package unnamed;

public interface vt0 {
}
