/*
 * Composable lambda that renders a slider layout from a captured track, thumb, label, text style,
 * four colors and content, and skips when the composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SliderContent implements Function2 {
   public final ComposableLambda content;
   public final long colorA;
   public final long colorB;
   public final long colorC;
   public final long colorD;
   public final Function2 thumb;
   public final Function2 track;
   public final Function2 label;
   public final TextStyleSpec textStyle;

   public SliderContent(Function2 track, Function2 thumb, TextStyleSpec textStyle, long colorA, long colorB, long colorC, long colorD, Function2 label, ComposableLambda content) {
      this.track = track;
      this.thumb = thumb;
      this.textStyle = textStyle;
      this.colorA = colorA;
      this.colorB = colorB;
      this.colorC = colorC;
      this.colorD = colorD;
      this.label = label;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      int flags = ((Number) changed).intValue();
      // When the low two bits of the flags equal 2, the arguments are reported unchanged and
      // shouldExecute may let the composer skip; otherwise the body runs.
      if (currentComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
         ComposableLambda labelContent = StreamUtils.composableLambda(1367541877, new SliderLabelLambda(this.label, this.content, 1), currentComposer);
         // The current theme color is read on every run. It is passed in the slot after colorA,
         // ahead of colorB, colorC and colorD.
         long color = ThemeColors.current(DensityUtil.DEFAULT_TOKEN, currentComposer);
         long colorD = this.colorD;
         SliderLayout.render(labelContent, null, this.track, this.thumb, this.textStyle, this.colorA, color, this.colorB, this.colorC, colorD, currentComposer, 6);
      } else {
         currentComposer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
