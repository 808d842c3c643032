/*
 * Composable content for a dialog that confirms permanent deletion, chosen by mode. Mode 0 lays
 * out a padded column with a title and a message built from the pending cleanup count and the
 * local, cloud and card counts. Below them is an end-aligned row of cancel and confirm controls
 * that call the view model's cancelPendingDeletion and confirmPendingDeletion. Any other mode
 * wraps a new mode 0 instance, with the same counts, in a rounded surface.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmDeleteContent implements xz0 {
   /**
    * A value of 0 draws the dialog body; any other value draws the surface wrapper around it.
    */
   public final int mode;
   public final RecordingViewModel conversation;
   public final int localAudioCount;
   public final int cloudAudioCount;
   public final int cardCount;

   public ConfirmDeleteContent(RecordingViewModel conversation, int localAudioCount, int cloudAudioCount, int cardCount, int mode) {
      this.mode = mode;
      this.conversation = conversation;
      this.localAudioCount = localAudioCount;
      this.cloudAudioCount = cloudAudioCount;
      this.cardCount = cardCount;
   }

   @Override
   public final Object h(Object composerObject, Object changedObject) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            // The body runs unless the two low bits of changed equal 2 and the composer allows
            // skipping; a skip jumps to the end of the group.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier modifierCompanion = zw1.a;
               Modifier paddedModifier = Alignments.padding(modifierCompanion, 20.0F);
               MeasurePolicy columnPolicy = j80.a(nn3.c_2, mf3.u, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materializedModifier = zn1.F(composer, paddedModifier);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ab0.b;
               // startReusableNode must be matched by an endNode. On first composition a node is
               // created, and later passes reuse the existing one. The setters below then write
               // the node's measure policy, locals, key hash and modifier, in that order.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ab0.f;
               fc1.H(setMeasurePolicy, composer, columnPolicy);
               Function2 setLocalMap = ab0.e;
               fc1.H(setLocalMap, composer, localMap);
               Integer keyHash = compositeKeyHash;
               Function2 setKeyHash = ab0.g;
               fc1.H(setKeyHash, composer, keyHash);
               Function1 applyKeyHash = ab0.h;
               fc1.A(composer, applyKeyHash);
               Function2 setModifier = ab0.d;
               fc1.H(setModifier, composer, materializedModifier);
               TextStyle titleStyle = ((xn3)composer.consume(zn3.a)).g;
               ri3.b("确认永久删除？", null, 0L, 0L, lx0.l, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
               StringBuilder message = new StringBuilder();
               RecordingViewModel conversation = this.conversation;
               RecordingsViewModel recordingsController = conversation.recordingsController;
               // The message starts with the cleanup item count, and each later clause is added
               // only when its count is positive. So with 2 local, 0 cloud and 1 card, the text
               // has two extra clauses.
               message.append("将删除 " + recordingsController.getCleanupItems().size() + " 条记录。");
               int localAudioCount = this.localAudioCount;
               if (localAudioCount > 0) {
                  message.append(" " + localAudioCount + " 条本机音频会删除。");
               }

               int cloudAudioCount = this.cloudAudioCount;
               if (cloudAudioCount > 0) {
                  message.append(" " + cloudAudioCount + " 条云端音频、逐字稿、纪要文本和关联分析结果会从 MakiAgent 删除。");
               }

               int cardCount = this.cardCount;
               if (cardCount > 0) {
                  message.append(" " + cardCount + " 条卡内原文件会永久删除，录音卡需保持连接。");
               }

               ri3.b(message.toString(), lc.V(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), Defaults3.secondaryText, 0L, null, null, 0L, null, pd1.F(21), 0, false, 0, 0, null, composer, 432, 48, 260088);
               // The row has 18 top padding, and its children are spaced 10 apart and packed to
               // the end.
               Modifier rowModifier = lc.V(androidx.compose.foundation.layout.b.b(modifierCompanion, 1.0F), 0.0F, 18.0F, 0.0F, 0.0F, 13);
               Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
               MeasurePolicy rowPolicy = jv2.a(ValueClassCalls.spacedBy(10.0F, endAlignment), Alignments2.verticalTop, composer, 6);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterializedModifier = zn1.F(composer, rowModifier);
               // The row reuses the column's node factory and setters, and it must be closed by
               // one of the two endNode() calls at the end.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               fc1.H(setMeasurePolicy, composer, rowPolicy);
               fc1.H(setLocalMap, composer, rowLocalMap);
               StringHelper.setHashIfChanged(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
               fc1.H(setModifier, composer, rowMaterializedModifier);
               // The cancel reference is remembered and rebuilt only when conversation changes or
               // the slot is still empty, so recompositions reuse one instance.
               boolean cancelChanged = composer.changed(conversation);
               Object cancelAction = composer.rememberedValue();
               Object empty = ComposerSentinels.EMPTY;
               if (cancelChanged || cancelAction == empty) {
                  RecorderActionTask cancelReference = new RecorderActionTask(0, conversation, RecordingViewModel.class, "cancelPendingDeletion", "cancelPendingDeletion()V", 0, 0, 6);
                  composer.updateRememberedValue(cancelReference);
                  cancelAction = cancelReference;
               }

               // Cancel is disabled while the recordings controller is in batch mode.
               rh0.h((Function0)(FunctionReference2)cancelAction, null, !recordingsController.isBatchMode(), null, null, null, null, StreamUtils.cancelText, composer, 805306368, 506);
               // Confirm uses the same remember pattern in the next slot, so the two remember
               // calls must keep this order.
               boolean confirmChanged = composer.changed(conversation);
               Object confirmAction = composer.rememberedValue();
               if (confirmChanged || confirmAction == empty) {
                  RecorderActionTask confirmReference = new RecorderActionTask(0, conversation, RecordingViewModel.class, "confirmPendingDeletion", "confirmPendingDeletion()V", 0, 0, 7);
                  composer.updateRememberedValue(confirmReference);
                  confirmAction = confirmReference;
               }

               Function0 onConfirm = (Function0)(FunctionReference2)confirmAction;
               boolean enabled = !recordingsController.isBatchMode();
               ColorDefaults buttonDefault = ColorDefaults.INSTANCE;
               // Confirm gets DEFAULT_COLOR colors and a composable label from
               // RecordingScreenLambda case 22, and is disabled in batch mode like cancel.
               rh0.b(onConfirm, null, enabled, null, ColorDefaults.colors(Defaults3.DEFAULT_COLOR, 0L, composer, 14), null, null, null, ft.w(895166040, new RecordingScreenLambda(conversation, 22), composer), composer, 805306368, 490);
               // The first endNode closes the row, the second closes the column.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return uo3.a;
         }
         default: {
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Wraps the mode 0 content in a rounded surface.
               od3.a(null, RoundedShapes.rounded(18.0F), Defaults3.surface, 0L, 0.0F, 0.0F, null, ft.w(841329166, new ConfirmDeleteContent(this.conversation, this.localAudioCount, this.cloudAudioCount, this.cardCount, 0), composer), composer, 12583296, 121);
            } else {
               composer.skipToGroupEnd();
            }

            return uo3.a;
         }
      }
   }
}
