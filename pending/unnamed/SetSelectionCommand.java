/*
 * Editing command that sets an editor's selection from two stored offsets. It clamps each offset
 * against the buffer and orders the pair before applying it. Equality, hashing and toString use
 * the raw stored offsets, not the clamped ones.
 */
package unnamed;

public final class SetSelectionCommand implements SelectionCommand {
   public final int start;
   public final int end;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void applyTo(SelectionEditor editor) {
      int length = editor.buffer.length();
      int start = this.start;
      // The buffer length is read again before each clamp, and each offset is clamped between 0
      // and that length.
      int clampedStart = SendIconCache.clamp(start, 0, length);
      length = editor.buffer.length();
      int end = this.end;
      int clampedEnd = SendIconCache.clamp(end, 0, length);
      // ordered is also 0 when both offsets are equal. The swapped branch then makes the same
      // call, so an empty selection is unaffected.
      int ordered = 1;
      if (clampedStart >= clampedEnd) {
         ordered = 0;
      }

      // The selection is always passed with the smaller offset first.
      if (ordered != 0) {
         editor.setSelection(clampedStart, clampedEnd);
      } else {
         editor.setSelection(clampedEnd, clampedStart);
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SetSelectionCommand)) {
         return false;
      } else {
         SetSelectionCommand other = (SetSelectionCommand)o;
         if (this.start != other.start) {
            return false;
         } else {
            return this.end == other.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Swapped pairs such as (2,5) and (5,2) hash differently and are unequal, even though
      // applyTo calls setSelection(2, 5) for both.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SetSelectionCommand(start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(')');
      return builder.toString();
   }
}
