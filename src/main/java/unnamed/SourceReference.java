/*
 * Immutable reference to a span of source text: a segment id, start and end milliseconds, and the
 * text. Equality and hashing cover all four fields.
 */
package unnamed;

public final class SourceReference {
   public final String segmentId;
   public final long beginMs;
   public final long endMs;
   public final String text;

   /**
    * The parameter order differs from the field order, with the two times first and then segmentId
    * and text.
    */
   public SourceReference(long beginMs, long endMs, String segmentId, String text) {
      this.segmentId = segmentId;
      this.beginMs = beginMs;
      this.endMs = endMs;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceReference)) {
         return false;
      } else {
         SourceReference reference = (SourceReference)other;
         if (!this.segmentId.equals(reference.segmentId) || this.beginMs != reference.beginMs || this.endMs != reference.endMs || !this.text.equals(reference.text)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash begins with segmentId times 31, folds in beginMs and then endMs through
      // JsonPartBuilder.c, and adds text's hash last.
      return this.text.hashCode() + JsonPartBuilder.c(JsonPartBuilder.c(this.segmentId.hashCode() * 31, 31, this.beginMs), 31, this.endMs);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MakiAgentSourceReference(segmentId=");
      builder.append(this.segmentId);
      builder.append(", beginMs=");
      builder.append(this.beginMs);
      builder.append(", endMs=");
      builder.append(this.endMs);
      builder.append(", text=");
      // The text and closing parenthesis go to JsonPartBuilder.n, whose result is returned as the
      // string.
      return JsonPartBuilder.n(builder, this.text, ")");
   }
}
