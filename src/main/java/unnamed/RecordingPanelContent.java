/*
 * Draws the parts of a recording screen as Compose content, one part for each kind value, each
 * bound to the same RecordingViewModel. Compose calls invoke with a Composer and an Integer of
 * changed flags. The switch on kind either passes the view model to a section renderer or emits
 * the part inline. Inline parts follow one pattern: skip when the flags and the composer allow it,
 * remember method-reference callbacks to view model actions, then emit layout nodes and buttons.
 * Each button's enabled state is read again from the recordings controller on every run.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Takes two arguments so it can be passed where Compose expects content taking a Composer and
 * changed flags; every branch returns Unit.
 */
public final class RecordingPanelContent implements Function2 {

    /**
     * Chooses the branch of invoke; values 0 to 13 have their own branch, and any other value,
     * negative ones included, draws the status section.
     */
    public final int kind;
    public final RecordingViewModel viewModel;

    /**
     * The middle int is not stored, so this constructor behaves the same as the two-argument one.
     */
    public RecordingPanelContent(RecordingViewModel recordingViewModel, int ignored, int kind) {
        this.kind = kind;
        this.viewModel = recordingViewModel;
    }

    public RecordingPanelContent(RecordingViewModel recordingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = recordingViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        // Read once before the switch so that every branch shares the same empty modifier,
        // empty-slot sentinel, view model and Unit result.
        Modifier emptyModifier = DefaultModifier.INSTANCE;
        Object empty = ComposerSentinels.EMPTY;
        RecordingViewModel recordingViewModel = this.viewModel;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = CoroutineSupport.changedFlags(1);
                RecordingDialogs.clearAudioMessage(recordingViewModel, composer, flags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // When the low two bits of changed equal 2 the composer may skip this group; on a
                // skip, skipToGroupEnd moves past the group's stored slots without emitting
                // anything.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean vmChanged = composer.changed(recordingViewModel);
                    // The callback is rebuilt only when the view model instance changed or the
                    // slot still holds the empty sentinel on first composition; otherwise the
                    // stored reference is reused across recompositions.
                    Object remembered = composer.rememberedValue();
                    if (vmChanged || remembered == empty) {
                        remembered = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "confirmPendingLocalAudioClear", "confirmPendingLocalAudioClear()V", 0, 0, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // Confirm is enabled only while isClearing is false. Its label is remembered
                    // content drawn by RecordingScreenLambda kind 20.
                    StackTraceHolder.actionButton((Function0) (FunctionReference2) remembered, null, !recordingViewModel.recordingsController.isClearing(), null, null, null, null, null, StreamUtils.rememberContent(-1086242153, new RecordingScreenLambda(recordingViewModel, 20), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean vmChanged = composer.changed(recordingViewModel);
                    Object remembered = composer.rememberedValue();
                    if (vmChanged || remembered == empty) {
                        remembered = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "cancelPendingLocalAudioClear", "cancelPendingLocalAudioClear()V", 0, 0, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    // Cancel uses the same enabled rule as confirm, so both buttons lock together
                    // while a clear runs.
                    StackTraceHolder.plainButton((Function0) (FunctionReference2) remembered, null, !recordingViewModel.recordingsController.isClearing(), null, null, null, null, StreamUtils.cancelText, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = CoroutineSupport.changedFlags(1);
                RecordingSections.header(recordingViewModel, composer, flags);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The row's modifier and measure policy are built before the node exists,
                    // because the setters after startReusableNode apply them to it.
                    Modifier padded = PaddingModifiers.symmetric(emptyModifier, 12, 9);
                    MeasurePolicy rowPolicy = ScaffoldFactory.rowPolicy(AppIcons.rowArrangement, Alignments2.centerVertically, composer, 54);
                    // The composite key hash and the current composition locals are captured at
                    // this call site and then written onto the node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = SubscriptionUtils.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = SlotKeys.nodeFactory;
                    // Between startReusableNode and endNode, every setter and child targets this
                    // node. When inserting, a new node is created from the factory; otherwise the
                    // existing node at this position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, then the
                    // modifier materialized against this composer.
                    UiSupport.set(SlotKeys.setMeasurePolicy, composer, rowPolicy);
                    UiSupport.set(SlotKeys.setLocals, composer, locals);
                    UiSupport.set(SlotKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    UiSupport.applyKey(composer, SlotKeys.applyKeyHash);
                    UiSupport.set(SlotKeys.setModifier, composer, modifier);
                    // changed is asked again instead of reusing vmChanged, because each call
                    // compares against, and moves past, its own stored slot.
                    boolean vmChanged = composer.changed(recordingViewModel);
                    Object selectAll = composer.rememberedValue();
                    if (vmChanged || selectAll == empty) {
                        selectAll = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "selectAllManageableRecordings", "selectAllManageableRecordings()V", 0, 0, 13);
                        composer.updateRememberedValue(selectAll);
                    }
                    StackTraceHolder.plainButton((Function0) (FunctionReference2) selectAll, null, false, null, null, null, null, StreamUtils.selectAllText, composer, 805306368, 510);
                    boolean vmChangedAgain = composer.changed(recordingViewModel);
                    Object deleteSelected = composer.rememberedValue();
                    if (vmChangedAgain || deleteSelected == empty) {
                        deleteSelected = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "requestDeleteSelectedRecordings", "requestDeleteSelectedRecordings()V", 0, 0, 14);
                        composer.updateRememberedValue(deleteSelected);
                    }
                    PaddingValues contentPadding = ColorDefaults.contentPadding;
                    // Delete is enabled only when at least one recording is selected and batch
                    // mode is off. Two selected with batch mode off gives enabled; none selected,
                    // or batch mode on, gives disabled. Its colors are built from the accent
                    // color.
                    StackTraceHolder.actionButton((Function0) (FunctionReference2) deleteSelected, null, (((Collection) recordingViewModel.recordingsController.selectedRecordings()).isEmpty() || recordingViewModel.recordingsController.isBatchMode()) ? false : true, null, ColorDefaults.colors(Defaults3.accent, 0L, composer, 14), null, null, null, StreamUtils.rememberContent(-1489786102, new RecordingScreenLambda(recordingViewModel, 21), composer), composer, 805306368, 490);
                    // Closes the row node; without it, later emissions would be added as children
                    // of this row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The empty-list message depends on the scope filter. FAVORITES shows a
                    // no-favorited-minutes text. Any other filter shows a no-recordings text
                    // telling the user to connect the recording card and refresh.
                    String str = (AnalysisFilter) recordingViewModel.scopeFilter.getValue() == AnalysisFilter.FAVORITES ? "还没有收藏的纪要。" : "还没有录音。连接录音卡后点刷新即可读取卡内文件。";
                    TextLabel.text(str, PaddingModifiers.all(androidx.compose.foundation.layout.b.b(emptyModifier, 1.0f), 18), Defaults3.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits a column node holding a heading, a rule description and the clear-all
                    // button, using the same start, set and end sequence as the row in kind 4.
                    Modifier padded = PaddingModifiers.all(androidx.compose.foundation.layout.b.b(emptyModifier, 1.0f), 16);
                    MeasurePolicy columnPolicy = PainterLoader.columnPolicy(new OffsetModifier(10.0f, new ErrorReporter(2)), Alignments2.start, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = SubscriptionUtils.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = SlotKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiSupport.set(SlotKeys.setMeasurePolicy, composer, columnPolicy);
                    UiSupport.set(SlotKeys.setLocals, composer, locals);
                    UiSupport.set(SlotKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    UiSupport.applyKey(composer, SlotKeys.applyKeyHash);
                    UiSupport.set(SlotKeys.setModifier, composer, modifier);
                    TextLabel.text("安全清理规则", null, 0L, 0L, IconTint.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    // The description tells the user which local audio a clear removes: only audio
                    // already uploaded and transcribed, with its minutes text available. Cloud
                    // audio, all minutes and audio not yet synced are kept.
                    TextLabel.text("这里只清除已上传到 MakiAgent、已完成转写且纪要文本可用的本机音频。云端音频和全部纪要内容会保留。未完成同步的音频会继续保存在手机中。", null, Defaults3.mutedText, CoroutineWorkRunner.textSize(12), null, null, 0L, null, CoroutineWorkRunner.textSize(19), 0, false, 0, 0, null, composer, 24966, 48, 260074);
                    boolean vmChanged = composer.changed(recordingViewModel);
                    Object remembered = composer.rememberedValue();
                    if (vmChanged || remembered == empty) {
                        remembered = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "requestClearAllLocalAudio", "requestClearAllLocalAudio()V", 0, 0, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    // Clear-all is enabled only when clearableAudio is non-empty and no clear is
                    // running; with an empty list it stays disabled even when idle.
                    StackTraceHolder.actionButton((Function0) (FunctionReference2) remembered, androidx.compose.foundation.layout.b.b(emptyModifier, 1.0f), (recordingViewModel.recordingsController.clearableAudio().isEmpty() || recordingViewModel.recordingsController.isClearing()) ? false : true, null, null, null, null, null, StreamUtils.rememberContent(1239994251, new RecordingScreenLambda(recordingViewModel, 19), composer), composer, 805306416, 504);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = CoroutineSupport.changedFlags(1);
                RecordingSections.filterBar(recordingViewModel, composer, flags);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillElement = androidx.compose.foundation.layout.b.c;
                    WeakHashMap weakHashMap = InsetsRegistry.viewMap;
                    // Padding is 20 on both sides. The top is the top inset plus 8, and the bottom
                    // is the bottom inset plus 28; for example, a top inset of 24 gives 32 at the
                    // top.
                    PaddingValues padding = PaddingModifiers.values(20.0f, TintMode.paddingOf(CardSession.current(composer).topInsets, composer).top() + 8.0f, 20.0f, TintMode.paddingOf(CardSession.current(composer).bottomInsets, composer).bottom() + 28.0f);
                    OffsetModifier borderSpec = new OffsetModifier(13.0f, new ErrorReporter(2));
                    boolean vmChanged = composer.changed(recordingViewModel);
                    Object remembered = composer.rememberedValue();
                    // The item callback passed to fc1.a is remembered like the method references
                    // and rebuilt only when the view model changes.
                    if (vmChanged || remembered == empty) {
                        remembered = new ActionLambda(recordingViewModel, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    fc1.a(24582, 490, null, borderSpec, null, null, (Consumer2) remembered, composer, null, fillElement, padding, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = CoroutineSupport.changedFlags(1);
                RecordingSections.listSection(recordingViewModel, composer, flags);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = CoroutineSupport.changedFlags(1);
                RecordingSections.footer(recordingViewModel, composer, flags);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = CoroutineSupport.changedFlags(1);
                CoroutineSupport.recordingCard(recordingViewModel, composer, flags);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Nests a weighted column inside a row. The row holds the recording icon, then
                    // the column with two text lines, then a trailing view-recording label. Two
                    // endNode calls close the column and then the row.
                    Modifier padded = PaddingModifiers.symmetric(emptyModifier, 20, 10);
                    Alignment.Vertical alignmentKey = Alignments2.centerVertically;
                    MeasurePolicy rowPolicy = ScaffoldFactory.rowPolicy(new OffsetModifier(12.0f, new ErrorReporter(2)), alignmentKey, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = SubscriptionUtils.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = SlotKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiSupport.set(SlotKeys.setMeasurePolicy, composer, rowPolicy);
                    UiSupport.set(SlotKeys.setLocals, composer, locals);
                    UiSupport.set(SlotKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    UiSupport.applyKey(composer, SlotKeys.applyKeyHash);
                    UiSupport.set(SlotKeys.setModifier, composer, modifier);
                    // The accent color is read once and shared by the icon and the trailing label,
                    // so both match.
                    long accentColor = Defaults3.accent;
                    IconView.icon(CoroutineWorkRunner.recordingIcon(), null, androidx.compose.foundation.layout.b.h(emptyModifier, 20), accentColor, composer, 3504, 0);
                    Modifier weightSpec = RowWeights.weight(1.0f);
                    // The inner column reuses the outer node factory and repeats the node sequence
                    // with its own key hash, locals and modifier.
                    MeasurePolicy columnPolicy = PainterLoader.columnPolicy(AppIcons.columnArrangement, Alignments2.start, composer, 0);
                    int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = SubscriptionUtils.materialize(composer, weightSpec);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiSupport.set(SlotKeys.setMeasurePolicy, composer, columnPolicy);
                    UiSupport.set(SlotKeys.setLocals, composer, innerLocals);
                    // Here the key hash goes through setHashIfChanged instead of the set and
                    // applyKey pair used for the outer row.
                    StringHelper.setHashIfChanged(innerHashCode, composer, SlotKeys.setKeyHash, composer, SlotKeys.applyKeyHash);
                    UiSupport.set(SlotKeys.setModifier, composer, innerModifier);
                    String label;
                    // While a phone recording is active, the headline is a fixed
                    // stopping-and-confirming message; otherwise it is the status message. Only if
                    // that message is null does it fall back to the UI snapshot title.
                    if (recordingViewModel.isPhoneRecordingActive()) {
                        label = "正在停止并确认文件…";
                    } else {
                        label = recordingViewModel.recordingStatus.getValue().statusMessage;
                    }
                    if (label == null) {
                        label = recordingViewModel.buildUiSnapshot().title;
                    }
                    TextLabel.text(label, null, 0L, CoroutineWorkRunner.textSize(12), IconTint.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    // The subtitle joins the source name and the duration with a middle dot. A
                    // phone source shows a fixed local-microphone name; any other source shows its
                    // device name. The duration is the formatted elapsed time only while the timer
                    // runs, otherwise a placeholder saying it is still to be confirmed.
                    TextLabel.text(JsonPartBuilder.joinThree(recordingViewModel.getSourceType() == CardSource.PHONE ? "本机麦克风" : recordingViewModel.connectionStatus().deviceName, " · ", (((Boolean) recordingViewModel.timerRunning.getValue()).booleanValue() ? RecordingFormatter.formatDuration(recordingViewModel.elapsedTimer.elapsedMillis()) : "时长待确认")), null, Defaults3.mutedText, CoroutineWorkRunner.textSize(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Closes the inner column, so the next label is placed in the outer row after
                    // the column.
                    composer.endNode();
                    TextLabel.text("查看录音", null, accentColor, CoroutineWorkRunner.textSize(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Closes the outer row opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = CoroutineSupport.changedFlags(1);
                CoroutineSupport.detailSection(recordingViewModel, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = CoroutineSupport.changedFlags(1);
                CoroutineSupport.statusSection(recordingViewModel, composer, flags);
                return unit;
            }
        }
    }
}
