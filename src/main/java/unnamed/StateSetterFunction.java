/*
 * Single-argument callback that writes into a Compose MutableState, with kind deciding how the
 * argument is checked, shortened or merged before the write. Some branches cap strings through
 * FeatureFlags.take. Others copy an IdentityProfile with one field replaced. Kinds 14 and 16 call
 * a function held in the state instead of writing to it. Every branch returns Unit except kind 14.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;

public final class StateSetterFunction implements Consumer2 {
   public final int kind;
   public final MutableState state;

   public StateSetterFunction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      IdentityProfile profile;
      String text;
      switch (kind) {
         case 0:
            ((Boolean)value).getClass();
            state.setValue((Boolean)value);
            return unit;
         case 1:
            ((String)value).getClass();
            // The text passes through FeatureFlags.take with 120 before it is stored. Kind 12
            // applies the same limit.
            state.setValue(FeatureFlags.take(120, (String)value));
            return unit;
         case 2:
            state.setValue((Rect)value);
            return unit;
         case 3:
            state.setValue((Rect)value);
            return unit;
         case 4:
            ((String)value).getClass();
            state.setValue((String)value);
            return unit;
         case 5:
            text = (String)value;
            text.getClass();
            profile = (IdentityProfile)state.getValue();
            // Each profile kind clears exactly one of the low four bits in the last argument,
            // matching the position of text. 30 clears bit 0, 29 clears bit 1, 27 clears bit 2 and
            // 23 clears bit 3.
            state.setValue(IdentityProfile.copy(profile, text, null, null, null, 30));
            return unit;
         case 6:
            text = (String)value;
            text.getClass();
            profile = (IdentityProfile)state.getValue();
            state.setValue(IdentityProfile.copy(profile, null, text, null, null, 29));
            return unit;
         case 7:
            text = (String)value;
            text.getClass();
            profile = (IdentityProfile)state.getValue();
            state.setValue(IdentityProfile.copy(profile, null, null, text, null, 27));
            return unit;
         case 8:
            text = (String)value;
            text.getClass();
            profile = (IdentityProfile)state.getValue();
            state.setValue(IdentityProfile.copy(profile, null, null, null, text, 23));
            return unit;
         case 9:
            // Only false writes the message. true leaves the state unchanged, so an earlier
            // message is not cleared here.
            if (!(Boolean)value) {
               state.setValue("需要麦克风权限才能录入本人声音");
            }

            return unit;
         case 10:
            state.setValue((Rect)value);
            return unit;
         case 11:
            ((Map)value).getClass();
            state.setValue((Map)value);
            return unit;
         case 12:
            ((String)value).getClass();
            state.setValue(FeatureFlags.take(120, (String)value));
            return unit;
         case 13:
            // The float is truncated toward zero before storing; for example, 2.9f becomes 2 and
            // -1.5f becomes -1.
            state.setValue((int)((Float)value).floatValue());
            return unit;
         case 14:
            Float number = (Float)value;
            number.getClass();
            // This branch leaves the state unchanged. It calls the Consumer2 held in the state and
            // returns that result as a float, so the state must hold such a function.
            return ((Number)((Consumer2)state.getValue()).invoke(number)).floatValue();
         case 15:
            state.setValue((Offset)value);
            return unit;
         case 16:
            ((Consumer2)state.getValue()).invoke((PackedOffset)value);
            return unit;
         default:
            // Any kind not listed above, including negative values, stores a Rect like kinds 2, 3
            // and 10.
            state.setValue((Rect)value);
            return unit;
      }
   }
}
