/*
 * Adapter over tk2 that keeps an sq0 bound to a TextView; O stores its flag in the helper's z
 * field, N does nothing, and t returns the filters unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiInputHelper extends tk2 {
   public final sq0 helper;

   public EmojiInputHelper(TextView view) {
      this.helper = new sq0(view);
   }

   @Override
   public final void N(boolean value) {
   }

   @Override
   public final void O(boolean enabled) {
      this.helper.z = enabled;
   }

   @Override
   public final InputFilter[] t(InputFilter[] filters) {
      return filters;
   }
}
