/*
 * Value wrapper around an int; equality, hash and string form are all based on that int alone.
 */
package unnamed;

public final class IndirectPointerEventPrimaryDirectionalMotionAxis {
   public final int value;

   public IndirectPointerEventPrimaryDirectionalMotionAxis(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Any non-instance, including null, is unequal. Two wrappers are equal exactly when their
      // ints match.
      if (other instanceof IndirectPointerEventPrimaryDirectionalMotionAxis) {
         int otherValue = ((IndirectPointerEventPrimaryDirectionalMotionAxis) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
   }
}
