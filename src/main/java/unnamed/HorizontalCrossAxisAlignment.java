/*
 * Adapts a horizontal BiasAlignment for use as a cross-axis alignment by reordering the arguments
 * of align. For example, bias 0 with space 100 and size 40 in left-to-right layout gives an offset
 * of 30.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalCrossAxisAlignment extends StreamUtils {
   public final BiasAlignment.Horizontal horizontal;

   @Override
   public final int align(int space, int size, LayoutDirection layoutDirection) {
      // The cross-axis call passes the space first; the horizontal alignment takes the size first.
      return this.horizontal.align(size, space, layoutDirection);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalCrossAxisAlignment)) {
         return false;
      } else {
         HorizontalCrossAxisAlignment that = (HorizontalCrossAxisAlignment)other;
         // Two instances are equal exactly when their wrapped horizontal alignments are equal.
         if (!ColorFactory.areEqual(this.horizontal, that.horizontal)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes just the bias, since equal horizontal alignments share the same bias value.
      return Float.hashCode(this.horizontal.getBias());
   }

   @Override
   public final String toString() {
      return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
   }

   public HorizontalCrossAxisAlignment(BiasAlignment.Horizontal horizontal) {
      this.horizontal = horizontal;
   }
}
