/*
 * Key wrapper whose equality and hash follow its string.
 */
package unnamed;

public final class OpaqueKey {
   public final String key;

   public OpaqueKey(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-cuts to true; otherwise equality is by string content. The key must not be
      // null, since equals and hashCode dereference it.
      if (this != other) {
         if (other instanceof OpaqueKey) {
            OpaqueKey otherKey = (OpaqueKey) other;
            if (this.key.equals(otherKey.key)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      return HashCombiner.appendAndClose(new StringBuilder("OpaqueKey(key="), this.key, ')');
   }
}
