/*
 * Renders a layout node holding two status cards: one for recordings waiting to sync, one for the
 * latest transcription. The constructor captures the sync flag, the counts, the view model and an
 * optional recording file. invoke receives the composer and the changed flags, emits the node,
 * builds each card's text from the captured values and attaches click handlers that are remembered
 * across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RecordingSyncPanel implements Function3 {
    public final boolean $isSyncing;
    public final int $totalCount;
    public final int $pendingUploadCount;
    public final RecordingViewModel $viewModel;
    public final RecordingFile $transcription;

    public RecordingSyncPanel(int i, int i2, RecordingViewModel recordingViewModel, RecordingFile recordingFile, boolean z) {
        this.$isSyncing = z;
        this.$totalCount = i;
        this.$pendingUploadCount = i2;
        this.$viewModel = recordingViewModel;
        this.$transcription = recordingFile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // (intValue & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example
        // 16 or 18 give false, while 17 or 0 give true. shouldExecute receives this and bit 0, and
        // decides between running the body and skipToGroupEnd.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ScaffoldHolder b = ScaffoldFactory.create(new SpacedArrangement(10.0f, new AlignRule(2)), Alignments2.start, composer, 6);
            int w = Long.hashCode(composer.compoundKey);
            LocalValueMap l = composer.currentLocals();
            Modifier r = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
            ComposerKey composerKey = SlotKeys.create;
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused, and the updates below apply to it.
            if (composer.inserting) {
                composer.createNode(composerKey);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(SlotKeys.setMeasurePolicy, composer, b);
            NodeUpdater.update(SlotKeys.setLocals, composer, l);
            Integer num = w;
            NodeUpdater.update(SlotKeys.setKeyHash, composer, num);
            NodeUpdater.apply(composer, SlotKeys.attach);
            NodeUpdater.update(SlotKeys.setModifier, composer, r);
            Modifier f = ActionScope.fillWidth(1.0f);
            String title = this.$isSyncing ? "正在同步" : "待同步录音";
            String countText = this.$totalCount + " 条";
            // The subtitle is chosen in this order: syncing with card recordings, syncing without,
            // idle with card recordings, idle with other pending items, nothing pending. For
            // example, isSyncing false, pendingUploadCount 2 and totalCount 5 take the third
            // branch.
            String subtitle = this.$isSyncing && this.$pendingUploadCount > 0 ? StringConcat.join("正在同步 ", this.$pendingUploadCount, " 条卡内录音") : this.$isSyncing ? "正在同步待上传录音" : this.$pendingUploadCount > 0 ? StringConcat.join("含 ", this.$pendingUploadCount, " 条卡内录音，点击重试同步") : this.$totalCount > 0 ? "点击重试上传" : "暂无待同步录音";
            TextLayoutParams caption = PhoneIconCache.get();
            final RecordingViewModel viewModel = this.$viewModel;
            PendingRecordingSyncPlan plan = SyncPlanner.plan(viewModel.recordingsController.current());
            EmptySlot empty = ComposerSlots.EMPTY;
            FunctionReference2 onClick;
            // The card is clickable only when a retry would start work: local uploads need
            // retrying while the upload controller is idle, or card recovery needs retrying and is
            // not in progress. Otherwise onClick stays null.
            if (plan.retryLocalUploads && !viewModel.uploadController.isRunning() || plan.retryCardRecovery && !plan.cardRecoveryInProgress) {
                // Each branch opens and closes its own replace group with a distinct key, so the
                // remembered slots of the two paths stay apart.
                composer.startReplaceGroup(1669874994);
                boolean h = composer.changed(viewModel);
                Object value = composer.rememberedValue();
                // The retry lambda is rebuilt only when the view model changed or nothing is
                // remembered yet.
                if (h || value == empty) {
                    value = new ActionSuspendLambda(0, viewModel, RecordingViewModel.class, "retryPendingRecordingSync", "retryPendingRecordingSync()V", 0, 0, 2);
                    composer.updateRememberedValue(value);
                }
                onClick = (FunctionReference2) value;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1669911821);
                composer.end(false);
                onClick = null;
            }
            ComposedModifier.statusCard(f, title, countText, subtitle, caption, (Function0) onClick, composer, 0);
            Modifier f2 = ActionScope.fillWidth(1.0f);
            RecordingFile recordingFile = this.$transcription;
            String title2 = recordingFile != null ? "转写完成" : "暂无结果";
            String displayName;
            String subtitle2;
            // A file whose displayName is null falls back to the upload hint, although the title
            // still reports a finished transcription.
            if (recordingFile != null && (displayName = recordingFile.displayName) != null) {
                subtitle2 = TextFormatter.format(displayName);
            } else {
                subtitle2 = "上传录音后在此查看";
            }
            TextLayoutParams caption2 = ItemFactory.get();
            boolean h2 = composer.changed(viewModel);
            Object value2 = composer.rememberedValue();
            if (h2 || value2 == empty) {
                value2 = new ViewModelActionSupplier(viewModel, 8);
                composer.updateRememberedValue(value2);
            }
            ComposedModifier.statusCard(f2, "最近转写稿", title2, subtitle2, caption2, (Function0) value2, composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
