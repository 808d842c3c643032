/*
 * Draws the node's content and then a translucent black rectangle over its whole size, with a
 * strength that follows three interaction flags. The rectangle has 0.3 alpha while pressed, 0.1
 * alpha while hovered or focused, and is absent otherwise. When the node appears, it hands a
 * StopRequestAction bound to this node to Alignments.launch with the node's coroutine scope.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class AnimatedHighlight extends ModifierNode implements DrawModifierNode {
   /**
    * Read by draw on each pass; nothing in this class writes these flags.
    */
   public boolean pressed;
   public boolean hovered;
   public boolean focused;
   public final InteractionSource animationState;

   public AnimatedHighlight(InteractionSource animationState) {
      this.animationState = animationState;
   }

   @Override
   public final void onAppear() {
      Alignments.launch(getCoroutineScope(), null, null, new StopRequestAction(this, null, 1), 3);
   }

   @Override
   public final void draw(ContentDrawScope drawContext) {
      // Content is drawn first so the overlay lands on top of it.
      drawContext.drawContent();
      DrawScope scope = drawContext.drawScope;
      // Pressed takes priority: with all three flags true, only the 0.3 overlay is drawn before
      // returning.
      if (this.pressed) {
         DrawScope.drawRectWithDefaults(drawContext, ColorValues.withAlpha(0.3F, ColorValues.BLACK), 0L, scope.getSize(), 0.0F, 122);
         return;
      }

      if (!this.hovered && !this.focused) {
         return;
      }

      DrawScope.drawRectWithDefaults(drawContext, ColorValues.withAlpha(0.1F, ColorValues.BLACK), 0L, scope.getSize(), 0.0F, 122);
   }
}
