package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Composable content lambda. kind 0 delegates to ControlWidgets.invoke. Any other kind emits a
 * padded row holding a text label and a panel.
 */
public final class ComposeContentStep implements Function2 {
   public final int kind;
   public final String text;
   public final Function0 content;

   // The int argument is not stored; this form always takes the restart path.
   public ComposeContentStep(String text, Function0 content, int kind) {
      this.kind = 0;
      this.text = text;
      this.content = content;
   }

   public ComposeContentStep(String text, Function0 content) {
      this.kind = 1;
      this.text = text;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int changed = this.kind;
      Unit unit = Unit.INSTANCE;
      Composer composer;
      Function0 content;
      String text;
      switch (changed) {
         case 0:
            composer = (Composer)p1;
            ((Integer)p2).intValue();
            // p2 is unboxed only for its type check. The changed flags passed on are rebuilt from
            // updateChangedFlags(1).
            changed = ColorUtil.updateChangedFlags(1);
            text = this.text;
            content = this.content;
            ControlWidgets.invoke(text, content, composer, changed);
            return unit;
         default:
            composer = (Composer)p1;
            changed = (Integer)p2;
            // When shouldExecute is false, skipToGroupEnd below keeps the composer's group
            // position matched with what was emitted before.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Alignment.Vertical verticalAlignment = Alignments2.centerVertically;
               Modifier modifierRoot = DefaultModifier.INSTANCE;
               Modifier padded = Alignments.paddingEach(modifierRoot, 12.0F, 3.0F, 3.0F, 3.0F);
               MeasurePolicy rowPolicy = RowLayouts.measurePolicy(AppIcons.start, verticalAlignment, composer, 48);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
               ConstantsHolder.DEFAULT_VALUE.getClass();
               Function0 nodeFactory = SlotKeys.nodeFactory;
               // startReusableNode is paired with endNode() at the bottom. A node is created only
               // while inserting; otherwise the existing node is reused, and the setters below
               // then apply only changed values.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, rowPolicy);
               NodeUpdater.set(SlotKeys.setLocalMap, composer, localMap);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.set(SlotKeys.setKeyHash, composer, boxedKeyHash);
               NodeUpdater.apply(composer, SlotKeys.onNodeReady);
               NodeUpdater.set(SlotKeys.setModifier, composer, materialized);
               long fontSize = CoroutineWorkRunner.sp(12);
               FontWeight weight = IconTint.MEDIUM;
               text = this.text;
               TextBlocks.render(text, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245678);
               Modifier sized = androidx.compose.foundation.layout.b.h(modifierRoot, 28.0F);
               Function2 label = StreamUtils.rememberContent(-1731215597, new ControlLabelContent(text, 1), composer);
               content = this.content;
               UiWidgets.iconButton(content, sized, false, null, null, label, composer, 1572912, 60);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
      }
   }
}
