/*
 * Composable lambda that draws a padded, rounded button whose click handler is a remembered
 * BitmapSaveLauncher. The launcher is built from the captured scope, callbacks, states, context,
 * bitmap and label. The button is enabled only while neither captured state holds true, and its
 * content is a lambda that reads both states.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

public final class AvatarContent implements Function2 {
   public final CoroutineScope model;
   public final Function0 onClick;
   public final MutableState pressedState;
   public final MutableState hoveredState;
   public final Context context;
   public final Bitmap bitmap;
   public final String label;
   public final Function1 onLongClick;

   public AvatarContent(CoroutineScope model, Function0 onClick, Function1 onLongClick, MutableState pressedState, MutableState hoveredState, Context context, Bitmap bitmap, String label) {
      this.model = model;
      this.pressedState = pressedState;
      this.context = context;
      this.bitmap = bitmap;
      this.label = label;
      this.hoveredState = hoveredState;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      int flags = (Integer) changed;
      if (currentComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
         MutableState pressedState = this.pressedState;
         boolean pressed = (Boolean) pressedState.getValue();
         MutableState hoveredState = this.hoveredState;
         // Both states are read during composition, so a change to either one recomposes this
         // lambda and re-evaluates enabled.
         boolean enabled = !pressed && !(Boolean) hoveredState.getValue();
         Modifier modifier = Alignments.paddingSymmetric(androidx.compose.foundation.layout.b.b(EmptyModifier.instance, 1.0F), 20.0F, 14.0F);
         Shape shape = RoundedShapes.rounded(14.0F);
         CoroutineScope model = this.model;
         // Non-short-circuit | makes every changed call run. Each call records its value in the
         // composer, and skipping one would leave a stale comparison for the next pass.
         boolean invalid = currentComposer.changedInstance(model) | currentComposer.changed(pressedState);
         Context context = this.context;
         invalid = invalid | currentComposer.changedInstance(context);
         Bitmap bitmap = this.bitmap;
         invalid = invalid | currentComposer.changedInstance(bitmap);
         String label = this.label;
         invalid = invalid | currentComposer.changed(label) | currentComposer.changed(hoveredState);
         Function0 onClick = this.onClick;
         invalid = invalid | currentComposer.changed(onClick);
         Function1 onLongClick = this.onLongClick;
         invalid = currentComposer.changed(onLongClick) | invalid;
         Object remembered = currentComposer.rememberedValue();
         // The launcher is rebuilt when any captured input differs or nothing is remembered yet,
         // so the handler never keeps old captures.
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            BitmapSaveLauncher launcher = new BitmapSaveLauncher(model, onClick, onLongClick, pressedState, hoveredState, context, bitmap, label);
            currentComposer.updateRememberedValue(launcher);
            remembered = launcher;
         }
         // The button receives the 20 by 14 padding, the 14 rounding and the state-driven enabled
         // flag. The two trailing ints are fixed flag values passed through to button.
         Dispatcher.button((Function0) remembered, modifier, enabled, shape, null, null, null, null,
               StreamUtils.composableLambda(-225752921, new StateContentLambda(0, hoveredState, pressedState), currentComposer),
               currentComposer, 805306416, 496);
      } else {
         currentComposer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
