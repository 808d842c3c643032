/*
 * Renders hotword UI for a recording view model directly through the Compose Composer API. The
 * view model and a text input state are shared by every branch. The editor screen lays out nested
 * column, row and box nodes by hand. For each node it computes a measure policy, composite key
 * hash, local map and materialized modifier, then opens the node, creates or reuses it, writes
 * those four values and closes it later. Callbacks are cached in remembered slots and rebuilt only
 * when the view model changes or the slot is still empty.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable body selected by kind: 0 builds the hotword editor screen, 1 a lazy column, 2 a
 * dismiss button, 3 and any other value a text button. Each branch returns Unit.INSTANCE.
 */
public final class HotwordsComposable implements Function2 {
    /**
     * Passed to every action lambda; composer.changed on it decides when cached view-model actions
     * are rebuilt.
     */
    public final RecordingViewModel viewModel;
    /**
     * Holds the input text, read as a String in the editor screen and handed to the action built
     * in every branch.
     */
    public final MutableState inputState;
    public final int kind;

    public HotwordsComposable(RecordingViewModel recordingViewModel, MutableState mutableBitmapState, int kind) {
        this.kind = kind;
        this.viewModel = recordingViewModel;
        this.inputState = mutableBitmapState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        RecordingViewModel recordingViewModel = this.viewModel;
        Unit unitObject = Unit.INSTANCE;
        // rememberedValue returns this marker when a slot has nothing stored yet, which forces the
        // action to be created.
        Object dispatchFactory = EmptyMarker.EMPTY;
        MutableState mutableBitmapState = this.inputState;
        // skipDefault stays false, so each "? true : skipDefault" test below reduces to (changed &
        // 3) != 2.
        boolean skipDefault = false;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // A changed value whose low two bits are 2 (e.g. 2 or 6) reports unchanged
                // parameters, letting shouldExecute skip the body; 0, 1 or 3 in those bits always
                // executes it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillElement = androidx.compose.foundation.layout.b.c;
                    WeakHashMap weakHashMap = InsetsRegistry.HOLDERS;
                    // The root column takes the content insets of the current card session as
                    // padding, then symmetric padding of 20 and 0.
                    Modifier rootModifier = Alignments.paddingSymmetricDefaults(Alignments.padding(fillElement, TintMode.asPaddingValues(CardSession.current(composer).contentInsets, composer)), 20.0f, 0.0f, 2);
                    Arrangement.Vertical composerValue = AppIcons.top;
                    MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(composerValue, Alignments2.startHorizontal, composer, 0);
                    // The key hash, local map and materialized modifier are captured before
                    // startNode and written into the node after it; each layout node below repeats
                    // this sequence.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    ConstantsHolder.COMPANION.getClass();
                    // composerKey is the node factory used only when inserting; on recomposition
                    // the existing node is reused instead.
                    Function0 composerKey = SlotKeys.constructor;
                    // Every startNode below is closed by one endNode(). Removing or
                    // reordering either one breaks the group nesting for everything after it.
                    composer.startNode();
                    // getInserting is true when this group is composed for the first time, so a
                    // node must be created; otherwise useNode attaches to the existing one.
                    if (composer.getInserting()) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = SlotKeys.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = SlotKeys.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = SlotKeys.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    Function1 keyHashApplier = SlotKeys.keyHashApplier;
                    // The key hash is written and then keyHashApplier runs; the later nodes do the
                    // same pair through JsonPartBuilder.updateKeyHash.
                    NodeUpdater.apply(composer, keyHashApplier);
                    Function2 setModifier = SlotKeys.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    Modifier defaultModifier = DefaultModifier.INSTANCE;
                    Modifier headerModifier = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.b(defaultModifier, 1.0f), 58.0f);
                    Alignment.Vertical alignmentKey = Alignments2.centerVertical;
                    Arrangement.Horizontal scaffoldHolder = AppIcons.start;
                    // The header row places children from the start, centred vertically.
                    MeasurePolicy headerPolicy = ScaffoldFactory.rowMeasurePolicy(scaffoldHolder, alignmentKey, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.set(setLocals, composer, headerLocals);
                    JsonPartBuilder.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    NodeUpdater.set(setModifier, composer, headerMaterialized);
                    // The close action is cached per view model: it is rebuilt when changed
                    // reports a different view model or the slot is empty, so recompositions with
                    // the same view model reuse one instance.
                    boolean viewModelChanged = composer.changed(recordingViewModel);
                    Object closeAction = composer.rememberedValue();
                    if (viewModelChanged || closeAction == dispatchFactory) {
                        // A function reference to the view model's closeHotwords method,
                        // identified by name and signature.
                        closeAction = new ActionSuspendLambda(0, recordingViewModel, RecordingViewModel.class, "closeHotwords", "closeHotwords()V", 0, 0, 3);
                        composer.updateRememberedValue(closeAction);
                    }
                    UiWidgets.iconButton((Function0) (FunctionReference2) closeAction, null, false, null, null, TintMode.closeButtonContent, composer, 1572864, 62);
                    FontWeight iconTint = IconTint.SEMI_BOLD;
                    // Weight 1 lets the title take the row's leftover width, pushing the action
                    // button and counter to the end.
                    AlertDialog.text("\u8f6c\u5199\u70ed\u8bcd", RowWeights.weight(1.0f), 0L, CoroutineWorkRunner.sp(17), iconTint, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262060);
                    boolean viewModelChanged2 = composer.changed(recordingViewModel);
                    Object headerAction = composer.rememberedValue();
                    if (viewModelChanged2 || headerAction == dispatchFactory) {
                        headerAction = new ViewModelActionSupplier(recordingViewModel, 10);
                        composer.updateRememberedValue(headerAction);
                    }
                    UiWidgets.iconButton((Function0) headerAction, null, false, null, null, TintMode.actionButtonContent, composer, 1572864, 62);
                    AutoSaveTimer autoSaveTimer = recordingViewModel.autoSaveTimer;
                    AutoSaveTimer autoSaveTimer2 = recordingViewModel.autoSaveTimer;
                    // Counter text is the keyword count over the fixed 500, e.g. 12 keywords give
                    // "12 / 500".
                    String countText = autoSaveTimer.getKeywords().size() + " / 500";
                    long secondaryText = Defaults3.secondaryText;
                    AlertDialog.text(countText, null, secondaryText, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Closes the header row.
                    composer.endNode();
                    IconRenderer.render(null, CornerShapes.INSTANCE.rounded(15.0f), Defaults3.cardBackground, Defaults3.cardContent, 0.0f, 0.0f, null, TintMode.infoCardContent, composer, 12586368, 113);
                    Modifier statusModifier = Alignments.paddingSymmetricDefaults(androidx.compose.foundation.layout.b.b(defaultModifier, 1.0f), 0.0f, 12.0f, 1);
                    // spaceBetween pushes the status row's two texts to opposite ends, aligned to
                    // the top.
                    MeasurePolicy statusPolicy = ScaffoldFactory.rowMeasurePolicy(AppIcons.spaceBetween, Alignments2.topVertical, composer, 6);
                    int statusKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                    Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, statusPolicy);
                    NodeUpdater.set(setLocals, composer, statusLocals);
                    JsonPartBuilder.updateKeyHash(statusKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    NodeUpdater.set(setModifier, composer, statusMaterialized);
                    // Status line text for the hotword sync state
                    String syncState = (String) autoSaveTimer2.syncState.getValue();
                    // syncState must be non-null here, since hashCode is called on it before any
                    // equals check.
                    int syncStateHash = syncState.hashCode();
                    String statusText;
                    // The hash is tested first and equals confirms it for "failed", "synced" and
                    // "pending"; any other state, including a hash match whose equals fails, gets
                    // the same fallback text.
                    if (syncStateHash != -1281977283) {
                        if (syncStateHash != -887493510) {
                            if (syncStateHash == -682587753 && syncState.equals("pending")) {
                                statusText = "\u25cf  \u7b49\u5f85\u540c\u6b65";
                            } else {
                                statusText = "\u25cf  \u5c1a\u672a\u8bbe\u7f6e\u70ed\u8bcd";
                            }
                        } else if (syncState.equals("synced")) {
                            statusText = "\u25cf  \u5df2\u4e0e MakiAgent \u540c\u6b65";
                        } else {
                            statusText = "\u25cf  \u5c1a\u672a\u8bbe\u7f6e\u70ed\u8bcd";
                        }
                    } else if (syncState.equals("failed")) {
                        statusText = "\u25cf  \u70ed\u8bcd\u540c\u6b65\u5931\u8d25";
                    } else {
                        statusText = "\u25cf  \u5c1a\u672a\u8bbe\u7f6e\u70ed\u8bcd";
                    }
                    // Only "failed" uses the error colour; every other state, unknown ones
                    // included, uses the success colour.
                    long statusColor = ObjectsUtil.areEqual((String) autoSaveTimer2.syncState.getValue(), "failed") ? Defaults3.errorText : Defaults3.successText;
                    FontWeight mediumTint = IconTint.MEDIUM;
                    AlertDialog.text(statusText, null, statusColor, CoroutineWorkRunner.sp(11), mediumTint, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    AlertDialog.text("\u4e24\u7aef\u5171\u7528\u4e00\u4efd\u70ed\u8bcd", null, secondaryText, CoroutineWorkRunner.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Closes the status row.
                    composer.endNode();
                    // The input row uses the same start arrangement and vertical centring as the
                    // header.
                    MeasurePolicy inputPolicy = ScaffoldFactory.rowMeasurePolicy(scaffoldHolder, alignmentKey, composer, 48);
                    int inputKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap inputLocals = composer.getCurrentCompositionLocalMap();
                    Modifier inputMaterialized = ComposedModifierKt.materializeModifier(composer, defaultModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, inputPolicy);
                    NodeUpdater.set(setLocals, composer, inputLocals);
                    JsonPartBuilder.updateKeyHash(inputKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    NodeUpdater.set(setModifier, composer, inputMaterialized);
                    // Reading the state's value during composition ties this body to it, so typing
                    // recomposes the field with the new text.
                    String inputText = (String) mutableBitmapState.getValue();
                    // Weight 1 lets the field fill the row beside the add button.
                    Modifier inputModifier = RowWeights.weight(1.0f);
                    Shape inputShape = CornerShapes.INSTANCE.rounded(12.0f);
                    InputOptions inputOptions = new InputOptions(7, 119);
                    boolean viewModelChanged3 = composer.changed(recordingViewModel);
                    Object submitAction = composer.rememberedValue();
                    // The keyboard submit action holds both the view model and the input state,
                    // and is rebuilt only on a view-model change.
                    if (viewModelChanged3 || submitAction == dispatchFactory) {
                        submitAction = new ViewActionHandler(recordingViewModel, mutableBitmapState, 0);
                        composer.updateRememberedValue(submitAction);
                    }
                    Function1 submit = (Function1) submitAction;
                    // InputActions receives the submit handler first and null for the second
                    // action.
                    InputActions inputActions = new InputActions(submit, null, 62);
                    // The value setter depends only on the input state, fixed for this instance,
                    // so it is created once with no changed check.
                    Object valueSetter = composer.rememberedValue();
                    if (valueSetter == dispatchFactory) {
                        valueSetter = new StateSetterFunction(mutableBitmapState, 4);
                        composer.updateRememberedValue(valueSetter);
                    }
                    TextFieldKt.outlinedTextField(inputText, (Function1) valueSetter, inputModifier, false, null, null, TintMode.inputPlaceholder, null, inputOptions, inputActions, true, 0, 0, inputShape, null, composer, 12582960, 12779520, 6061944);
                    boolean viewModelChanged4 = composer.changed(recordingViewModel);
                    Object addAction = composer.rememberedValue();
                    if (viewModelChanged4 || addAction == dispatchFactory) {
                        // The add button's action, rebuilt on a view-model change like the others.
                        addAction = new HotwordAction(recordingViewModel, mutableBitmapState, 0);
                        composer.updateRememberedValue(addAction);
                    }
                    StackTraceHolder.button((Function0) addAction, androidx.compose.foundation.layout.b.c(Alignments.padding(defaultModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 54.0f), false, CornerShapes.INSTANCE.rounded(12.0f), null, null, null, null, TintMode.addButtonContent, composer, 805306416, 500);
                    // Closes the input row.
                    composer.endNode();
                    AlertDialog.text("\u6211\u7684\u70ed\u8bcd", Alignments.padding(defaultModifier, 0.0f, 20.0f, 0.0f, 10.0f, 5), 0L, 0L, iconTint, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                    // RowColumnWeight(1.0, true) gives the list box the column height left after
                    // the other children.
                    Modifier listModifier = androidx.compose.foundation.layout.b.b(defaultModifier, 1.0f).then(new RowColumnWeight(1.0f, true));
                    long borderColor = Defaults3.borderColor;
                    Shape listShape = CornerShapes.INSTANCE.rounded(14.0f);
                    SolidFill borderBrush = new SolidFill(borderColor);
                    // Modifier order matters: the border comes before verticalScroll and padding
                    // 12 after, so the border stays on the outer edge while the padded content
                    // scrolls.
                    Modifier scrollModifier = Alignments.padding(LayoutHelpers.verticalScroll(listModifier.then(new BorderElement(1.0f, borderBrush, listShape)), LayoutHelpers.rememberScrollState(composer)), 12.0f);
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments2.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    JsonPartBuilder.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    // An empty keyword list shows a centred icon and message; otherwise the
                    // keywords go into a flow row. Each branch uses its own replaceable group key,
                    // so switching between them does not mix their slots.
                    if (autoSaveTimer2.getKeywords().isEmpty()) {
                        composer.startReplaceableGroup(-2144681383);
                        Modifier emptyModifier = Alignments2.align(defaultModifier, Alignments2.center);
                        MeasurePolicy emptyPolicy = ColumnPolicies.measurePolicy(composerValue, Alignments2.centerHorizontal, composer, 48);
                        int emptyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                        Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(composerKey);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, emptyPolicy);
                        NodeUpdater.set(setLocals, composer, emptyLocals);
                        JsonPartBuilder.updateKeyHash(emptyKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        NodeUpdater.set(setModifier, composer, emptyMaterialized);
                        Image.icon(SendIconCache.emptyIcon(), null, null, secondaryText, composer, 3120, 4);
                        AlertDialog.text("\u8fd8\u6ca1\u6709\u70ed\u8bcd", Alignments.padding(defaultModifier, 0.0f, 7.0f, 0.0f, 0.0f, 13), secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 438, 0, 262136);
                        // Closes the empty-state column. The following endReplaceableGroup() closes the
                        // replaceable group.
                        composer.endNode();
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-2144354426);
                        // Both spacing arguments of the flow row use 8, and each keyword is drawn
                        // by the composable lambda built from the view model.
                        AppIcons.flowRow(null, new OffsetModifier(8.0f, new ErrorReporter(2)), new OffsetModifier(8.0f, new ErrorReporter(2)), null, 0, 0, StreamUtils.composableLambda(-1703130035, new RecordingScreenLambda(recordingViewModel, 8), composer), composer, 1573296);
                        composer.endReplaceableGroup();
                    }
                    // Closes the scrolling box.
                    composer.endNode();
                    long noteSize = CoroutineWorkRunner.sp(10);
                    long noteLineHeight = CoroutineWorkRunner.sp(15);
                    // The closing note uses font size 10 with line height 15 and vertical padding
                    // 12.
                    AlertDialog.text("Paraformer-v2 \u6bcf\u7ec4\u6700\u591a 500 \u4e2a\u3002\u542b\u4e2d\u6587\u6700\u591a 15 \u4e2a\u5b57\u7b26\uff1b\u7eaf\u82f1\u6587\u6700\u591a 7 \u4e2a\u7a7a\u683c\u5206\u9694\u7247\u6bb5\u3002", Alignments.paddingSymmetricDefaults(defaultModifier, 0.0f, 12.0f, 1), secondaryText, noteSize, null, null, 0L, null, noteLineHeight, 0, false, 0, 0, null, composer, 25014, 48, 260072);
                    // Closes the root column, matching the first startNode of this branch.
                    composer.endNode();
                } else {
                    // When skipped, skipToGroupEnd keeps the tree emitted last time for this
                    // group.
                    composer.skipToGroupEnd();
                }
                return unitObject;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute((changed2 & 3) != 2 ? true : skipDefault, changed2 & 1)) {
                    Modifier fillElement = androidx.compose.foundation.layout.b.c;
                    WeakHashMap weakHashMap = InsetsRegistry.HOLDERS;
                    // Top padding is the top inset plus 8 and bottom padding the bottom inset plus
                    // 28, e.g. a 24 top inset gives 32; 20 is used on both sides.
                    float topPadding = ValueClassCalls.topPadding(TintMode.asPaddingValues(CardSession.current(composer2).topInsets, composer2)) + 8.0f;
                    float bottomPadding = ValueClassCalls.bottomPadding(TintMode.asPaddingValues(CardSession.current(composer2).bottomInsets, composer2)) + 28.0f;
                    ProgressSizing contentPadding = new ProgressSizing(20.0f, topPadding, 20.0f, bottomPadding);
                    // List items are spaced 14 apart.
                    OffsetModifier spacing = new OffsetModifier(14.0f, new ErrorReporter(2));
                    boolean viewModelChanged5 = composer2.changed(recordingViewModel);
                    Object listContent = composer2.rememberedValue();
                    if (viewModelChanged5 || listContent == dispatchFactory) {
                        // The content builder is rebuilt only when the view model changes, so the
                        // items always come from the current view model.
                        listContent = new ViewActionHandler(recordingViewModel, mutableBitmapState, 1);
                        composer2.updateRememberedValue(listContent);
                    }
                    NodeUpdater.lazyColumn(24582, 490, null, spacing, null, null, (Function1) listContent, composer2, null, fillElement, contentPadding, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if (composer3.shouldExecute((changed3 & 3) != 2 ? true : skipDefault, changed3 & 1)) {
                    boolean viewModelChanged6 = composer3.changed(recordingViewModel);
                    Object dismissAction = composer3.rememberedValue();
                    if (viewModelChanged6 || dismissAction == dispatchFactory) {
                        // The dismiss action takes variant 1 of HotwordAction with the same view
                        // model and input state.
                        dismissAction = new HotwordAction(recordingViewModel, mutableBitmapState, 1);
                        composer3.updateRememberedValue(dismissAction);
                    }
                    StackTraceHolder.textButton((Function0) dismissAction, null, false, null, null, null, AppIcons.dismissContent, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitObject;
            }
            case 3: {
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                if (composer4.shouldExecute((changed4 & 3) != 2 ? true : skipDefault, changed4 & 1)) {
                    boolean viewModelChanged7 = composer4.changed(recordingViewModel);
                    Object confirmAction = composer4.rememberedValue();
                    if (viewModelChanged7 || confirmAction == dispatchFactory) {
                        confirmAction = new HotwordAction(recordingViewModel, mutableBitmapState, 3);
                        composer4.updateRememberedValue(confirmAction);
                    }
                    // The button is enabled only while isBusy returns false at composition time.
                    StackTraceHolder.textButton((Function0) confirmAction, null, !recordingViewModel.isBusy(), null, null, null, StreamUtils.composableLambda(-2053165847, new RecordingScreenLambda(recordingViewModel, 17), composer4), composer4, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitObject;
            }
            default: {
                Composer composer5 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                if (composer5.shouldExecute((changed5 & 3) != 2 ? true : skipDefault, changed5 & 1)) {
                    Object uploadAction = composer5.rememberedValue();
                    // This action depends only on the input state, so it is created once per slot
                    // with no changed check.
                    if (uploadAction == dispatchFactory) {
                        uploadAction = new f6(mutableBitmapState, 21);
                        composer5.updateRememberedValue(uploadAction);
                    }
                    // Enabled only when the view model is not busy, the same rule as kind 3.
                    StackTraceHolder.textButton((Function0) uploadAction, null, !recordingViewModel.isBusy(), null, null, null, (kotlin.jvm.functions.Function3) ItemFactoryKt.getShortKey(), composer5, 805306374, 506);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitObject;
            }
        }
    }
}
