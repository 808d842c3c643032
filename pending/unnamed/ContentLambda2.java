/*
 * Composable lambda that forwards its captured modifier, text style, four colors and content to
 * AppUtils.renderHeaderBox.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements Function2 {
   public final TextStyleSpec textStyle;
   public final long selectionColor;
   public final long cursorColor;
   public final long handleColor;
   public final long highlightColor;
   public final ComposableLambda content;
   public final Modifier modifier;

   public ContentLambda2(Modifier modifier, TextStyleSpec textStyle, long selectionColor, long cursorColor, long handleColor, long highlightColor, ComposableLambda content, int changed) {
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.selectionColor = selectionColor;
      this.cursorColor = cursorColor;
      this.handleColor = handleColor;
      this.highlightColor = highlightColor;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // The flags come from a fixed constant through ColorUtil.changedFlags, not from the changed
      // argument. The constructor's changed parameter is not stored, so every invocation passes
      // the same flags.
      int flags = ColorUtil.changedFlags(807075841);
      AppUtils.renderHeaderBox(this.modifier, this.textStyle, this.selectionColor, this.cursorColor, this.handleColor, this.highlightColor, this.content, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
