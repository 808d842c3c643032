/*
 * Draws the update dialog through Compose's composer API. Kind 1 wraps the body in a bordered
 * container whose content is a new kind-0 instance. Kind 0 lays out a header, the release notes,
 * download progress, any install error and the action buttons, reading text from UpdateInfo and
 * progress and error state from the view model's updateController. Every node follows one pattern:
 * start it, create it on first insertion or reuse it later, write its policy, local scope, key
 * hash and modifier, and close it with endGroup(true). Starts and ends must pair exactly, or the
 * composer's slot table falls out of step.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class UpdateDialogContent implements Function2 {
    /**
     * 0 draws the dialog body and any other value draws the outer container, which builds its
     * content with kind 0.
     */
    public final int kind;
    public final UpdateInfo updateInfo;
    public final RecordingViewModel viewModel;

    public UpdateDialogContent(UpdateInfo updateInfo, RecordingViewModel viewModel, int kind) {
        this.kind = kind;
        this.updateInfo = updateInfo;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UpdateInfo updateInfo = this.updateInfo;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                AlignmentKey alignmentKey = ColorDefaults.alignmentKey;
                IconRef iconRef = AppIcons.icon;
                ProgressColor progressColor = ColorDefaults.progressColor;
                // Lets the composer skip the body. When the low two bits of changed equal 2, the
                // first argument is false, so if nothing changed the body is not run and
                // skipToGroupEnd keeps the slot table aligned.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                BaseModifier companion = BaseModifier.INSTANCE;
                // Root node: its modifier adds 22 of padding on every side, and a painter built
                // from a 14 SpacingSpec becomes its policy below.
                Modifier padAll = Alignments.padAll(androidx.compose.foundation.layout.b.b(companion, 1.0f), 22.0f);
                PainterResource painter = PainterLoader.rememberPainter(new SpacingSpec(14.0f, new Logger2(2)), progressColor, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalScopeMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier materialize = SubscriptionUtils.materialize(composer, padAll);
                ConstantsHolder.DEFAULT_VALUE.getClass();
                ComposerKey composerKey = SlotKeys.nodeFactory;
                composer.startNode();
                // inserting is true only the first time this position is composed, when the node
                // must be created; later passes reuse it.
                if (composer.inserting) {
                    composer.createNode(composerKey);
                } else {
                    composer.useNode();
                }
                ComposerKeyGroup composerKeyGroup = SlotKeys.setPolicy;
                ResultUtils.setStateIfChanged(composerKeyGroup, composer, painter);
                ComposerKeyGroup composerKeyGroup2 = SlotKeys.setLocalScope;
                ResultUtils.setStateIfChanged(composerKeyGroup2, composer, currentCompositionLocalScope);
                Integer valueOf = hashCode;
                ComposerKeyGroup composerKeyGroup3 = SlotKeys.setKeyHash;
                ResultUtils.setStateIfChanged(composerKeyGroup3, composer, valueOf);
                NodeAction nodeAction = SlotKeys.recomposeAction;
                ResultUtils.createRecomposeNode(composer, nodeAction);
                ComposerKeyGroup composerKeyGroup4 = SlotKeys.setModifier;
                ResultUtils.setStateIfChanged(composerKeyGroup4, composer, materialize);
                // Header node: an IconRenderer item with a 42 size modifier, then a nested text
                // node padded by 12 on one side.
                ScaffoldHolder scaffold = ScaffoldFactory.createScaffold(iconRef, ColorDefaults.defaultAlignmentKey, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalScopeMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier materialize2 = SubscriptionUtils.materialize(composer, companion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composerKey);
                } else {
                    composer.useNode();
                }
                ResultUtils.setStateIfChanged(composerKeyGroup, composer, scaffold);
                ResultUtils.setStateIfChanged(composerKeyGroup2, composer, currentCompositionLocalScope2);
                StringHelper.updateNode(hashCode2, composer, composerKeyGroup3, composer, nodeAction);
                ResultUtils.setStateIfChanged(composerKeyGroup4, composer, materialize2);
                ColorSet colorSet = ColorScheme.colors;
                long j = Defaults3.primary;
                long j2 = Defaults3.background;
                IconRenderer.render(androidx.compose.foundation.layout.b.h(companion, 42.0f), colorSet, j, j2, 0.0f, 0.0f, null, TextComposables.titleStyle, composer, 12586374, 112);
                long j3 = Defaults3.secondaryText;
                long textSize = IconDefaults.textSize(11);
                Modifier padEachOptional = Alignments.padEachOptional(companion, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                PainterResource painter2 = PainterLoader.rememberPainter(AppIcons.defaultSpacing, progressColor, composer, 0);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalScopeMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                Modifier materialize3 = SubscriptionUtils.materialize(composer, padEachOptional);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composerKey);
                } else {
                    composer.useNode();
                }
                ResultUtils.setStateIfChanged(composerKeyGroup, composer, painter2);
                ResultUtils.setStateIfChanged(composerKeyGroup2, composer, currentCompositionLocalScope3);
                StringHelper.updateNode(hashCode3, composer, composerKeyGroup3, composer, nodeAction);
                ResultUtils.setStateIfChanged(composerKeyGroup4, composer, materialize3);
                // A fixed heading line sits above updateInfo.title, which is drawn with the body
                // style read through ProfileFieldResolver.contextKey.
                Labels.text("发现新版本", null, j3, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                String str = updateInfo.title;
                List notes = updateInfo.notes;
                Labels.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ProfileFieldResolver.contextKey)).bodyStyle, composer, 0, 0, 131070);
                // The two closes end the inner text node and then the header node.
                composer.endGroup(true);
                composer.endGroup(true);
                // An empty notes list still opens and closes a group, under a different key, so
                // the composer can tell the branches apart when the list changes.
                if (notes.isEmpty()) {
                    composer.startGroup(1872755586);
                } else {
                    composer.startGroup(1722972171);
                    PainterResource painter3 = PainterLoader.rememberPainter(new SpacingSpec(7.0f, new Logger2(2)), progressColor, composer, 6);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    LocalScopeMap currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
                    Iterable iterable = notes;
                    Modifier materialize4 = SubscriptionUtils.materialize(composer, companion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    ResultUtils.setStateIfChanged(composerKeyGroup, composer, painter3);
                    ResultUtils.setStateIfChanged(composerKeyGroup2, composer, currentCompositionLocalScope4);
                    StringHelper.updateNode(hashCode4, composer, composerKeyGroup3, composer, nodeAction);
                    ResultUtils.setStateIfChanged(composerKeyGroup4, composer, materialize4);
                    composer.startGroup(-651652757);
                    // One bullet row per release note
                    for (String str2 : (Iterable<String>) iterable) {
                        ScaffoldHolder scaffold2 = ScaffoldFactory.createScaffold(iconRef, alignmentKey, composer, 0);
                        int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                        LocalScopeMap currentCompositionLocalScope5 = composer.currentCompositionLocalScope();
                        Modifier materialize5 = SubscriptionUtils.materialize(composer, companion);
                        ConstantsHolder.DEFAULT_VALUE.getClass();
                        ComposerKey composerKey2 = SlotKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composerKey2);
                        } else {
                            composer.useNode();
                        }
                        ResultUtils.setStateIfChanged(SlotKeys.setPolicy, composer, scaffold2);
                        ResultUtils.setStateIfChanged(SlotKeys.setLocalScope, composer, currentCompositionLocalScope5);
                        Integer valueOf2 = hashCode5;
                        ResultUtils.setStateIfChanged(SlotKeys.setKeyHash, composer, valueOf2);
                        ResultUtils.createRecomposeNode(composer, SlotKeys.recomposeAction);
                        ResultUtils.setStateIfChanged(SlotKeys.setModifier, composer, materialize5);
                        Labels.text("•", androidx.compose.foundation.layout.b.l(companion, 18.0f), Defaults3.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 438, 0, 262136);
                        Labels.text(str2, new TextWeight(1.0f, true), 0L, 0L, null, null, 0L, null, IconDefaults.textSize(21), 0, false, 0, 0, null, composer, 0, 48, 260092);
                        composer.endGroup(true);
                    }
                    // Closes the loop group, then the notes node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                RecordingViewModel recordingViewModel = this.viewModel;
                InstallerViewModel installerViewModel = recordingViewModel.updateController;
                // A null progress means no download is running, so the progress block is skipped
                // and both buttons below are enabled.
                Number progress = installerViewModel.getProgress();
                DispatchFactory dispatchFactory = EmptyMarker.INSTANCE;
                if (progress == null) {
                    composer.startGroup(1872812098);
                } else {
                    composer.startGroup(1872812099);
                    float floatValue = progress.floatValue();
                    PainterResource painter4 = PainterLoader.rememberPainter(new SpacingSpec(6.0f, new Logger2(2)), progressColor, composer, 6);
                    int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                    LocalScopeMap currentCompositionLocalScope6 = composer.currentCompositionLocalScope();
                    Modifier materialize6 = SubscriptionUtils.materialize(composer, companion);
                    ConstantsHolder.DEFAULT_VALUE.getClass();
                    ComposerKey composerKey3 = SlotKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey3);
                    } else {
                        composer.useNode();
                    }
                    ResultUtils.setStateIfChanged(SlotKeys.setPolicy, composer, painter4);
                    ResultUtils.setStateIfChanged(SlotKeys.setLocalScope, composer, currentCompositionLocalScope6);
                    Integer valueOf3 = hashCode6;
                    ResultUtils.setStateIfChanged(SlotKeys.setKeyHash, composer, valueOf3);
                    ResultUtils.createRecomposeNode(composer, SlotKeys.recomposeAction);
                    ResultUtils.setStateIfChanged(SlotKeys.setModifier, composer, materialize6);
                    // The lambda given to LinearProgress is rebuilt only when floatValue changes
                    // or the slot still holds the EmptyMarker value, so an unchanged progress
                    // reuses the same function.
                    boolean changed2 = composer.changed(floatValue);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == dispatchFactory) {
                        rememberedValue = (Function0) () -> Float.valueOf(floatValue);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LinearProgress.show((Function0) rememberedValue, androidx.compose.foundation.layout.b.b(companion, 1.0f), Defaults3.accent, Defaults3.track, 0, 0.0f, null, composer, 3504);
                    // Progress is a fraction: 0.374 becomes roundToInt(37.4) = 37 and the label
                    // ends in "37%".
                    Labels.text(StringFormatter.concat("正在下载 ", ParallelBuilders.roundToInt(floatValue * 100.0f), "%"), null, Defaults3.secondaryText, IconDefaults.textSize(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                // errorState holds a message or null; a message is drawn in the accent color at
                // size 12.
                String str3 = (String) ((MutableValue) installerViewModel.errorState).getValue();
                if (str3 == null) {
                    composer.startGroup(1873156012);
                } else {
                    composer.startGroup(1873156013);
                    long j4 = Defaults3.accent;
                    long textSize2 = IconDefaults.textSize(12);
                    Labels.text(str3, null, j4, textSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                }
                composer.endGroup(false);
                // Button row: children spaced by 10, each button weighted 1 so that two buttons
                // share the width equally.
                Modifier b = androidx.compose.foundation.layout.b.b(companion, 1.0f);
                ScaffoldHolder scaffold3 = ScaffoldFactory.createScaffold(new SpacingSpec(10.0f, new Logger2(2)), alignmentKey, composer, 6);
                int hashCode7 = Long.hashCode(composer.compoundKeyHash);
                LocalScopeMap currentCompositionLocalScope7 = composer.currentCompositionLocalScope();
                Modifier materialize7 = SubscriptionUtils.materialize(composer, b);
                ConstantsHolder.DEFAULT_VALUE.getClass();
                ComposerKey composerKey4 = SlotKeys.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composerKey4);
                } else {
                    composer.useNode();
                }
                ResultUtils.setStateIfChanged(SlotKeys.setPolicy, composer, scaffold3);
                ResultUtils.setStateIfChanged(SlotKeys.setLocalScope, composer, currentCompositionLocalScope7);
                Integer valueOf4 = hashCode7;
                ResultUtils.setStateIfChanged(SlotKeys.setKeyHash, composer, valueOf4);
                ResultUtils.createRecomposeNode(composer, SlotKeys.recomposeAction);
                ResultUtils.setStateIfChanged(SlotKeys.setModifier, composer, materialize7);
                // Mandatory updates offer no dismiss button
                if (updateInfo.mandatory) {
                    composer.startGroup(-473982009);
                } else {
                    composer.startGroup(-474123276);
                    // The dismiss callback references dismissUpdateDialog and is rebuilt only when
                    // the view model instance changes.
                    boolean changed3 = composer.changed(recordingViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == dispatchFactory) {
                        rememberedValue2 = new CoroutineAction(0, recordingViewModel, RecordingViewModel.class, "dismissUpdateDialog", "dismissUpdateDialog()V", 0, 0, 10);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CallableRef callableRef = (CallableRef) rememberedValue2;
                    // Disabled while a download is in progress.
                    boolean z = installerViewModel.getProgress() == null;
                    Modifier buttonModifier = ActionScope.weight(1.0f);
                    Dispatcher.textButton((Function0) callableRef, buttonModifier, z, null, null, null, null, TextComposables.dismissLabel, composer, 805306368, 504);
                }
                composer.endGroup(false);
                boolean changed4 = composer.changed(recordingViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed4 || rememberedValue3 == dispatchFactory) {
                    // The main button calls downloadOrInstallUpdate, and its label comes from a
                    // RecordingScreenLambda given the view model.
                    rememberedValue3 = new CoroutineAction(0, recordingViewModel, RecordingViewModel.class, "downloadOrInstallUpdate", "downloadOrInstallUpdate()V", 0, 0, 11);
                    composer.updateRememberedValue(rememberedValue3);
                }
                CallableRef callableRef2 = (CallableRef) rememberedValue3;
                boolean z2 = installerViewModel.getProgress() == null;
                Modifier buttonModifier2 = ActionScope.weight(1.0f);
                Dispatcher.button((Function0) callableRef2, buttonModifier2, z2, null, null, null, null, null, StreamUtils.rememberComposable(-407138805, new RecordingScreenLambda(recordingViewModel, 4), composer), composer, 805306368, 504);
                composer.endGroup(true);
                // A closing note states that the file's integrity is checked before installing and
                // that Android then confirms the install. The final endGroup closes the root node.
                Labels.text("安装前会校验文件完整性，随后由 Android 系统确认安装。", null, Defaults3.secondaryText, IconDefaults.textSize(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                composer.endGroup(true);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                // Same skip check as kind 0.
                if (!composer2.shouldExecute((changed5 & 3) != 2, 1 & changed5)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Outer container: background color, a 1-wide outline stroke and a kind-0 instance
                // as content, passed through rememberComposable under a fixed key.
                IconRenderer.render(null, ColorScheme.sized(22.0f), Defaults3.background, 0L, 0.0f, 0.0f, DensityUtil.stroke(1.0f, Defaults3.outline), StreamUtils.rememberComposable(493621834, new UpdateDialogContent(updateInfo, this.viewModel, 0), composer2), composer2, 14156160, 57);
                return unit;
        }
    }
}
