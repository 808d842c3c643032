/*
 * Node whose M0 wraps the given parent, together with its current scopeProvider, in a new ro3.
 */
package unnamed;

public final class ScopedModifierNode extends hb1 {
   public vt0 scopeProvider;

   @Override
   public final rs3 M0(rs3 parent) {
      vt0 scopeProvider = this.scopeProvider;
      return new ro3(parent, scopeProvider);
   }
}
