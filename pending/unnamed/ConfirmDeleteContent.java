package unnamed;

/**
 * Composable deletion-confirmation dialog: mode 0 builds the column content, and any other mode
 * wraps that content in a rounded surface.
 */
public final class ConfirmDeleteContent implements xz0 {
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
            t01 composer = (t01)composerObject;
            int changed = (Integer)changedObject;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               zw1 modifierCompanion = zw1.a;
               cx1 paddedModifier = lc.R(modifierCompanion, 20.0F);
               l80 columnPolicy = j80.a(nn3.c_2, mf3.u, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.T);
               xd2 localMap = composer.l();
               cx1 materializedModifier = zn1.F(composer, paddedModifier);
               bb0.c_2.getClass();
               xb0 nodeFactory = ab0.b;
               composer.Z();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               q80 setMeasurePolicy = ab0.f;
               fc1.H(setMeasurePolicy, composer, columnPolicy);
               q80 setLocalMap = ab0.e;
               fc1.H(setLocalMap, composer, localMap);
               Integer keyHash = compositeKeyHash;
               q80 setKeyHash = ab0.g;
               fc1.H(setKeyHash, composer, keyHash);
               sb applyKeyHash = ab0.h;
               fc1.A(composer, applyKeyHash);
               q80 setModifier = ab0.d;
               fc1.H(setModifier, composer, materializedModifier);
               hj3 titleStyle = ((xn3)composer.j(zn3.a)).g;
               ri3.b("确认永久删除？", null, 0L, 0L, lx0.l, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
               StringBuilder message = new StringBuilder();
               RecordingViewModel conversation = this.conversation;
               ep2 recordingsController = conversation.recordingsController;
               // The record count comes from the controller's current selection rather than a
               // stored field, so it reflects the selection at recomposition time.
               message.append("将删除 " + recordingsController.h().size() + " 条记录。");
               int localAudioCount = this.localAudioCount;
               // Each extra clause appears only for a positive count, so zero or negative counts
               // add nothing to the message.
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

               ri3.b(message.toString(), lc.V(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), Defaults3.e, 0L, null, null, 0L, null, pd1.F(21), 0, false, 0, 0, null, composer, 432, 48, 260088);
               cx1 rowModifier = lc.V(androidx.compose.foundation.layout.b.b(modifierCompanion, 1.0F), 0.0F, 18.0F, 0.0F, 0.0F, 13);
               mr endAlignment = mf3.w;
               // Buttons are end-aligned with 10-unit spacing between them.
               kv2 rowPolicy = jv2.a(new on(10.0F, new a4(1, endAlignment)), mf3.r, composer, 6);
               int rowKeyHash = Long.hashCode(composer.T);
               xd2 rowLocalMap = composer.l();
               cx1 rowMaterializedModifier = zn1.F(composer, rowModifier);
               // The row reuses the column's node factory and setters, and it must be closed by
               // one of the two p(true) calls at the end.
               composer.Z();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               fc1.H(setMeasurePolicy, composer, rowPolicy);
               fc1.H(setLocalMap, composer, rowLocalMap);
               JsonPartBuilder.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
               fc1.H(setModifier, composer, rowMaterializedModifier);
               // The method reference is remembered in the composer slot and rebuilt only when the
               // conversation changes or the slot is still empty.
               boolean cancelChanged = composer.h(conversation);
               Object cancelAction = composer.L();
               s60 empty = hb0.a;
               if (cancelChanged || cancelAction == empty) {
                  wn2 cancelReference = new wn2(0, conversation, RecordingViewModel.class, "cancelPendingDeletion", "cancelPendingDeletion()V", 0, 0, 6);
                  composer.g0(cancelReference);
                  cancelAction = cancelReference;
               }

               // Both buttons are disabled while the controller reports e() true, so a second
               // cancel or confirm cannot be issued during it.
               rh0.h((hz0)(i01)cancelAction, null, !recordingsController.e(), null, null, null, null, ft.r, composer, 805306368, 506);
               boolean confirmChanged = composer.h(conversation);
               Object confirmAction = composer.L();
               if (confirmChanged || confirmAction == empty) {
                  wn2 confirmReference = new wn2(0, conversation, RecordingViewModel.class, "confirmPendingDeletion", "confirmPendingDeletion()V", 0, 0, 7);
                  composer.g0(confirmReference);
                  confirmAction = confirmReference;
               }

               hz0 onConfirm = (hz0)(i01)confirmAction;
               boolean enabled = !recordingsController.e();
               xb2 buttonDefault = zu.a;
               rh0.b(onConfirm, null, enabled, null, zu.a(Defaults3.f, 0L, composer, 14), null, null, null, ft.w(895166040, new RecordingScreenLambda(conversation, 22), composer), composer, 805306368, 490);
               // The first call closes the row and the second closes the column; the count must
               // match the opened nodes.
               composer.p(true);
               composer.p(true);
            } else {
               composer.R();
            }

            return uo3.a;
         }
         default: {
            t01 composer = (t01)composerObject;
            int changed = (Integer)changedObject;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Wraps the mode 0 content in a rounded surface.
               od3.a(null, cv2.a(18.0F), Defaults3.b, 0L, 0.0F, 0.0F, null, ft.w(841329166, new ConfirmDeleteContent(this.conversation, this.localAudioCount, this.cloudAudioCount, this.cardCount, 0), composer), composer, 12583296, 121);
            } else {
               composer.R();
            }

            return uo3.a;
         }
      }
   }
}
