/*
 * Composable lambda that calls ProgressIndicators.INSTANCE.render with its captured enabled flag,
 * interaction source, colors and shape, and skips when the composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;

public final class ProgressIndicatorLambda implements Function2 {
   public final InteractionSource interactionSource;
   public final boolean enabled;
   /**
    * The field named shape holds the TextFieldColors and the one named colors holds the Shape.
    * Both are passed to render in that order.
    */
   public final TextFieldColors shape;
   public final Shape colors;

   public ProgressIndicatorLambda(boolean enabled, InteractionSource interactionSource, TextFieldColors shape, Shape colors) {
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      int flags = ((Number) changed).intValue();
      // Low two flag bits equal to 2 mean the arguments are unchanged, which allows a skip. The
      // fixed 0.0F values and the trailing ints are passed as given.
      if (currentComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
         ProgressIndicators.INSTANCE.render(this.enabled, this.interactionSource, null, this.shape, this.colors, 0.0F, 0.0F, currentComposer, 100663296, 200);
      } else {
         currentComposer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
