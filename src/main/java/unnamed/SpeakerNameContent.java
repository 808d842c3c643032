/*
 * Composable text for one speaker, chosen by mode. Mode 0 shows a name label built from the
 * speaker index plus one, so index 0 reads as speaker 1. Any other mode draws a box node holding
 * the raw index in bold at size 11. Each branch skips to its group end when the composer reports
 * nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

public final class SpeakerNameContent implements xz0 {
   public final int mode;
   public final int speakerIndex;

   public SpeakerNameContent(int speakerIndex, int mode) {
      this.mode = mode;
      this.speakerIndex = speakerIndex;
   }

   @Override
   public final Object h(Object composerObject, Object changedObject) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The displayed number is speakerIndex + 1, so index 2 shows 3.
               ri3.b(HashCombiner.concat("发言人 ", this.speakerIndex + 1, " 名称"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return uo3.a;
         }
         default: {
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The box uses alignment mf3.m, and the startReusableNode below must stay paired
               // with the single endNode.
               MeasurePolicy boxPolicy = ot.d(mf3.m, false);
               int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materializedModifier = zn1.F(composer, Modifier.Companion);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ab0.b;
               // The node is created on first composition and reused afterwards. Its measure
               // policy, locals, key hash and modifier are set before the child text is emitted.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               fc1.H(ab0.f, composer, boxPolicy);
               fc1.H(ab0.e, composer, localMap);
               Integer keyHash = compositeKeyHash;
               fc1.H(ab0.g, composer, keyHash);
               fc1.A(composer, ab0.h);
               fc1.H(ab0.d, composer, materializedModifier);
               // Unlike mode 0, this shows the raw index, so index 2 shows 2.
               String label = String.valueOf(this.speakerIndex);
               FontWeight fontWeight = IconTint.weightBold;
               ri3.b(label, null, 0L, pd1.F(11), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return uo3.a;
         }
      }
   }
}
