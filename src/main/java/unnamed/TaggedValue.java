/*
 * Immutable pairing of an int tag with any value.
 */
package unnamed;

public final class TaggedValue {
   public final int tag;
   public final Object value;

   public TaggedValue(int tag, Object value) {
      this.tag = tag;
      this.value = value;
   }
}
