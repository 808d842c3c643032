/*
 * Compose lambda for one labelled row, working in one of two modes chosen by kind. Kind 0 calls
 * ControlWidgets.invoke again with the stored text and content, and passes changed flags it
 * computes itself. Any other kind emits the row in place. It opens a reusable layout node and
 * writes the measure policy, local values, key hash and padded modifier into it. It then draws the
 * text and a 28-unit panel as children and closes the node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeContentStep implements Function2 {
   /**
    * Selects the branch in invoke: 0 delegates to ControlWidgets.invoke, and any other value draws
    * the row in place.
    */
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
            // p2 is unboxed only as a type check. The flags passed on come from
            // ColorUtil.updateChangedFlags(1), not from the caller.
            changed = ColorUtil.updateChangedFlags(1);
            text = this.text;
            content = this.content;
            ControlWidgets.invoke(text, content, composer, changed);
            return unit;
         default:
            composer = (Composer)p1;
            changed = (Integer)p2;
            // The row is drawn unless the low two bits of changed equal 2 and the composer agrees
            // to skip. For example, changed = 2 gives a false first argument and bit 0 clear, so
            // shouldExecute decides.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               AlignmentKey verticalAlignment = Alignments2.centerVertically;
               EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
               // The first padding argument is 12 and the remaining three are 3.
               Modifier padded = Alignments.padEach(modifierRoot, 12.0F, 3.0F, 3.0F, 3.0F);
               RowPolicy rowPolicy = RowLayouts.measurePolicy(AppIcons.rowStart, verticalAlignment, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValuesMap localMap = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, padded);
               ConstantsHolder.DEFAULT_VALUE.getClass();
               ComposerKey nodeFactory = SlotKeys.nodeFactory;
               // startReusableNode must be matched by composer.end(true) below. Everything emitted
               // in between becomes a child of this row node.
               composer.startReusableNode();
               // A node is created only while inserting. On recomposition the existing node is
               // reused and each setter below writes only when its value changed.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.setStateIfChanged(SlotKeys.setMeasurePolicy, composer, rowPolicy);
               NodeUpdater.setStateIfChanged(SlotKeys.setLocalMap, composer, localMap);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.setStateIfChanged(SlotKeys.setKeyHash, composer, boxedKeyHash);
               NodeUpdater.launchEffect(composer, SlotKeys.onNodeReady);
               NodeUpdater.setStateIfChanged(SlotKeys.setModifier, composer, materialized);
               long fontSize = CoroutineWorkRunner.sp(12);
               IconTint weight = IconTint.LABEL;
               text = this.text;
               TextBlocks.render(text, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245678);
               Modifier sized = androidx.compose.foundation.layout.b.h(modifierRoot, 28.0F);
               // The label lambda is remembered under a fixed key, so recompositions reuse it
               // rather than wrapping a new LabelContent each time.
               ComposableBlock label = StreamUtils.rememberLambda(-1731215597, new LabelContent(text, 1), composer);
               content = this.content;
               ItemFactory.renderPanel(content, sized, false, null, null, label, composer, 1572912, 60);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
      }
   }
}
