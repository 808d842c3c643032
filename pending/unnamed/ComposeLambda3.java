/*
 * Packs five composable bodies into one Function2 that takes a Composer and boxed changed flags,
 * and stage picks which body runs. Each stage gives first, second, third and loading its own
 * meaning. Stage 0 builds a status panel with a spinner or warning icon, a status line, a detail
 * line and an optional action button. Stage 2 shows one icon action to clear or restore local
 * audio. Stages 1, 3 and the default pass their captured values on to other composables.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ComposeLambda3 implements Function2 {
    public final int stage;
    public final Object first;
    public final boolean loading;
    public final Object second;
    public final Object third;

    /**
     * General constructor that takes stage explicitly. The two constructors below fix stage to 0
     * or 2 and take their values in a different argument order.
     */
    public ComposeLambda3(Object first, boolean loading, Object second, CallbackHolder third, int defaults, int stage) {
        this.stage = stage;
        this.first = first;
        this.loading = loading;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Fields are copied to locals once so that each branch can cast them to its own types.
        int stage = this.stage;
        boolean loading = this.loading;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (stage) {
            case 0:
                ShareTarget info = (ShareTarget) first;
                String errorMessage = info.errorMessage;
                AnalysisTask task = info.task;
                RecordingViewModel vm = (RecordingViewModel) second;
                MutableBitmapState animatedDots = (MutableBitmapState) third;
                Composer composer = (Composer) p1;
                // p2 carries the changed flags as a boxed Integer, and unboxing a null throws
                // NullPointerException.
                int changedFlags = ((Integer) p2).intValue();
                // When O rejects the low bits of the flags, the path at the end of this case calls
                // composer.R() and returns Unit without building anything.
                if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    zw1 modifier = zw1.a;
                    Modifier doneIconMod = Alignments.padding(modifier, 18.0f);
                    ProgressColor doneIconColor = Alignments2.columnAlignment;
                    PainterResource painter = PainterLoader.columnMeasurePolicy(AppIcons.arrangementTop, doneIconColor, composer, 48);
                    // hash is derived from composer.T and stored on the node below through
                    // setKeyHash.
                    int hash = Long.hashCode(composer.T);
                    xd2 curr = composer.l();
                    Modifier materialized = zn1.F(composer, doneIconMod);
                    ConstantsHolder.DEFAULT_VALUE.getClass();
                    ComposerKey factory = SlotKeys.constructor;
                    composer.Z();
                    // composer.S picks between k, which is given the constructor key, and j0.
                    // Either way, the five setters below run next in this fixed order.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    fc1.H(SlotKeys.setMeasurePolicy, composer, painter);
                    fc1.H(SlotKeys.setLocals, composer, curr);
                    fc1.H(SlotKeys.setKeyHash, composer, Integer.valueOf(hash));
                    fc1.A(composer, SlotKeys.initNode);
                    fc1.H(SlotKeys.setModifier, composer, materialized);
                    // loading picks a 34-unit circular spinner, and otherwise the warning icon at
                    // the same size with warningTint. Each branch opens with its own W key and
                    // closes with p(false), so keep that pairing when adding branches.
                    if (loading) {
                        composer.W(396864587);
                        SpinnerIndicator.circular(androidx.compose.foundation.layout.b.h(modifier, 34.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.p(false);
                    } else {
                        composer.W(396866929);
                        // Lazily built and cached warning icon
                        ImageVector warningIcon = fc1.e;
                        // The path is built only while the static fc1.e is null, and the result is
                        // written back so that later invocations skip the building.
                        if (warningIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = Constants.defaultFillType;
                            SolidColor solidColor = new SolidColor(ColorValues.black);
                            PathBuilder builder2 = new PathBuilder(1);
                            builder2.i(1.0f, 21.0f);
                            builder2.f(22.0f);
                            builder2.g(12.0f, 2.0f);
                            builder2.g(1.0f, 21.0f);
                            builder2.b();
                            builder2.i(13.0f, 18.0f);
                            builder2.f(-2.0f);
                            builder2.n(-2.0f);
                            builder2.f(2.0f);
                            builder2.n(2.0f);
                            builder2.b();
                            builder2.i(13.0f, 14.0f);
                            builder2.f(-2.0f);
                            builder2.n(-4.0f);
                            builder2.f(2.0f);
                            builder2.n(4.0f);
                            builder2.b();
                            ImageVectorBuilder.addPath(imageVectorBuilder, builder2.a, solidColor);
                            warningIcon = imageVectorBuilder.build();
                            fc1.e = warningIcon;
                        }
                        t71.a(warningIcon, null, androidx.compose.foundation.layout.b.h(modifier, 34.0f), Defaults3.warningTint, composer, 3504, 0);
                        composer.p(false);
                    }
                    // While loading, the value of animatedDots indexes a three-entry list of
                    // labels, so it must stay within 0..2 or get throws. Otherwise statusText
                    // receives the task's phase, or null when task or its status is null, together
                    // with errorMessage.
                    String statusText = loading ? (String) ActiveScreenResolver.listOf(new String[]{"排队中", "分析中", "正在整理结果"}).get(((Number) animatedDots.getValue()).intValue()) : CoroutineScopes.statusText(task != null && task.status != null ? task.status.phase() : null, errorMessage);
                    IconTint iconTint = IconTint.titleWeight;
                    ri3.b(statusText, Alignments.paddingWithDefaults(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, iconTint, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076);
                    // Precedence is errorMessage first, then task.message when both task and its
                    // message are non-null, then a fixed fallback string.
                    String detailText = errorMessage != null ? errorMessage : (task == null || (detailText = task.message) == null) ? "可退出此页面，任务会在后台继续。" : detailText;
                    long detailColor = Defaults3.hintColor;
                    long detailSpacing = CoroutineWorkRunner.sp(11);
                    ri3.b(detailText, Alignments.paddingWithDefaults(modifier, 0.0f, 7.0f, 0.0f, 0.0f, 13), detailColor, detailSpacing, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    // Only a ShareTarget whose hasAction() is true gets the button. The else
                    // branch still opens a group with W, so the shared p(false) after the if
                    // always has a matching W.
                    if (info.hasAction()) {
                        composer.W(396885774);
                        // The non-short-circuit | makes both h calls run every time. A new
                        // ReportTaskAction replaces the object read by L(), and is stored with g0,
                        // only when a call returned true or the slot still holds
                        // EmptyMarker.EMPTY; otherwise the stored action is reused.
                        boolean changed = composer.h(vm) | composer.h(info);
                        Object action = composer.L();
                        if (changed || action == EmptyMarker.EMPTY) {
                            action = new ReportTaskAction(vm, info, 1);
                            composer.g0(action);
                        }
                        StackTraceHolder.button((Function0) action, Alignments.paddingWithDefaults(modifier, 0.0f, 14.0f, 0.0f, 0.0f, 13), false, null, null, null, null, StreamUtils.f, composer, 805306416, 508);
                    } else {
                        composer.W(-581344870);
                    }
                    // This p(false) closes whichever action group was opened above, and the
                    // p(true) after it pairs with the Z call that began this node.
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
                composer.R();
                return unit;
            case 1:
                String label = (String) first;
                Function0 updateFn = (Function0) second;
                Consumer2 reloadFn = (Consumer2) third;
                ((Integer) p2).getClass();
                int $changed = ColorUtil.updateChangedFlags(1);
                Composer composer2 = (Composer) p1;
                boolean isLoading = loading;
                CoroutineWorkRunner.loadingRow(label, isLoading, updateFn, reloadFn, composer2, $changed);
                return unit;
            case 2:
                RecordingFile file = (RecordingFile) first;
                Function0 clearAction = (Function0) second;
                Function0 restoreAction = (Function0) third;
                Composer composer3 = (Composer) p1;
                int changedFlags2 = ((Integer) p2).intValue();
                // Same O/R gating as stage 0.
                if (composer3.O(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // Clearing wins when both checks would pass, because canRestoreAudio is
                    // consulted only when canClearLocalAudio is false. When neither passes, an
                    // empty group is opened and closed.
                    if (TaskUtils.canClearLocalAudio(file)) {
                        composer3.W(1102216356);
                        CoroutineWorkRunner.iconAction(AppIcons.clearIcon(), "清除本机音频（保留云端和纪要）", clearAction, composer3, 48);
                        composer3.p(false);
                    } else if (TaskUtils.canRestoreAudio(file)) {
                        composer3.W(1102224004);
                        // loading only switches the restore label between an in-progress text and
                        // the idle prompt. The same restoreAction is passed either way.
                        CoroutineWorkRunner.iconAction(Defaults4.restoreIcon(), loading ? "正在恢复到本机…" : "恢复音频到本机", restoreAction, composer3, 0);
                        composer3.p(false);
                    } else {
                        composer3.W(-190570608);
                        composer3.p(false);
                    }
                } else {
                    composer3.R();
                }
                return unit;
            case 3:
                ((Integer) p2).getClass();
                int action2 = ColorUtil.updateChangedFlags(7);
                boolean updating = loading;
                Composer composer4 = (Composer) p1;
                LabeledActions.labeledAction((String) first, updating, (Modifier) second, (Function0) third, composer4, action2);
                return unit;
            default:
                // The default branch covers every stage value other than 0 to 3, not just 4.
                AudioPlaybackController playbackState = (AudioPlaybackController) first;
                Function0 toggle = (Function0) second;
                Function0 restart = (Function0) third;
                ((Integer) p2).getClass();
                int $changed2 = ColorUtil.updateChangedFlags(1);
                boolean grid = loading;
                Composer composer5 = (Composer) p1;
                AppUtils2.playbackControls(playbackState, grid, toggle, restart, composer5, $changed2);
                return unit;
        }
    }

    /**
     * Stage-0 constructor: loading, then the ShareTarget, the view model, and the state whose
     * value indexes the loading labels.
     */
    public ComposeLambda3(boolean loading, ShareTarget shareTarget, RecordingViewModel recordingViewModel, MutableBitmapState mutableBitmapState) {
        this.stage = 0;
        this.loading = loading;
        this.first = shareTarget;
        this.second = recordingViewModel;
        this.third = mutableBitmapState;
    }

    /**
     * Stage-2 constructor: the clear action goes into second and the restore action into third,
     * with loading between them in the argument list.
     */
    public ComposeLambda3(RecordingFile recordingFile, Function0 function0, boolean loading, Function0 function02) {
        this.stage = 2;
        this.first = recordingFile;
        this.second = function0;
        this.loading = loading;
        this.third = function02;
    }
}
