/*
 * A composable body that lays out a list, with padding taken from the current window insets and a
 * content lambda built from the ten held values. invoke reads the Compose changed flags and skips
 * the group when nothing needs to run. Otherwise it rebuilds the remembered ContentLambda only
 * when one of those values has changed. ContentLambda takes its arguments in the same order as
 * this constructor.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

public final class RenderContentLambda implements Function2 {
    public final AgentConfig $buttonHeight;
    public final BitmapHolder $iconSize;
    public final RecordingViewModel $content;
    public final MutableBooleanState $dailyBackupEnabled;
    public final MutableBooleanState $weeklyBackupEnabled;
    public final MutableBooleanState $monthlyBackupEnabled;
    public final CoroutineScope $scaffoldState;
    public final ReportTask $onClick;
    public final MutableBooleanState $loading;
    public final boolean $enabled;

    public RenderContentLambda(AgentConfig agentConfig, BitmapHolder bitmapHolder, RecordingViewModel recordingViewModel, CoroutineScope scope, MutableBooleanState mutableBooleanState, MutableBooleanState mutableBooleanState2, MutableBooleanState mutableBooleanState3, MutableBooleanState mutableBooleanState4, ReportTask reportTask, boolean z) {
        this.$content = recordingViewModel;
        this.$dailyBackupEnabled = mutableBooleanState;
        this.$onClick = reportTask;
        this.$buttonHeight = agentConfig;
        this.$enabled = z;
        this.$weeklyBackupEnabled = mutableBooleanState2;
        this.$monthlyBackupEnabled = mutableBooleanState3;
        this.$scaffoldState = scope;
        this.$iconSize = bitmapHolder;
        this.$loading = mutableBooleanState4;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // shouldExecute decides from the flags whether the body must run; when it returns false,
        // the else branch skips the whole group instead of emitting UI.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            WeakHashMap views = InsetsRegistry.views;
            // Top padding is the top inset padding plus 8 and bottom padding is the bottom inset
            // padding plus 24, with 20 on both sides; a top inset of 24 and a bottom inset of 16
            // give 20, 32, 20, 40.
            float dpToPx = ParallelBuilders.asPaddingValues(CardSession.current(composer).topInsets, composer).calculateTopPadding() + 8.0f;
            float dpToPx2 = ParallelBuilders.asPaddingValues(CardSession.current(composer).bottomInsets, composer).calculateBottomPadding() + 24.0f;
            PaddingValues paddingValues = new PaddingValues(20.0f, dpToPx, 20.0f, dpToPx2);
            BorderStroke borderStroke = new BorderStroke(16.0f, new Logger2(2));
            RecordingViewModel recordingViewModel = this.$content;
            // Each held value is compared with the previous composition: state holders through
            // changed, objects through changedInstance and the boolean through changedValue. The
            // results are OR-ed, so any single change marks the remembered lambda as stale.
            boolean changedViewModel = composer.changedInstance(recordingViewModel);
            MutableBooleanState mutableBooleanState = this.$dailyBackupEnabled;
            boolean changedReportTask = changedViewModel | composer.changed(mutableBooleanState);
            ReportTask reportTask = this.$onClick;
            boolean changedWorkDatabase = changedReportTask | composer.changedInstance(reportTask);
            AgentConfig agentConfig2 = this.$buttonHeight;
            boolean changedAgentConfig = changedWorkDatabase | composer.changedInstance(agentConfig2);
            boolean z = this.$enabled;
            boolean changedLifecycle = changedAgentConfig | composer.changedValue(z);
            MutableBooleanState mutableBooleanState2 = this.$weeklyBackupEnabled;
            boolean changedExecutors = changedLifecycle | composer.changed(mutableBooleanState2);
            MutableBooleanState mutableBooleanState3 = this.$monthlyBackupEnabled;
            boolean changedConstraintProxyFactory = changedExecutors | composer.changed(mutableBooleanState3);
            CoroutineScope coroutineScope = this.$scaffoldState;
            boolean changedExecutorExtras = changedConstraintProxyFactory | composer.changedInstance(coroutineScope);
            BitmapHolder bitmapHolder = this.$iconSize;
            boolean changedMap = changedExecutorExtras | composer.changedInstance(bitmapHolder);
            MutableBooleanState mutableBooleanState4 = this.$loading;
            boolean changedState = changedMap | composer.changed(mutableBooleanState4);
            Object objL = composer.rememberedValue();
            // The lambda is created when any input has changed or nothing has been remembered yet,
            // which Composers.EMPTY signals; otherwise the previous instance is reused, so
            // renderList receives the same object.
            if (changedState || objL == Composers.EMPTY) {
                ContentLambda contentLambda = new ContentLambda(agentConfig2, bitmapHolder, recordingViewModel, coroutineScope, mutableBooleanState, mutableBooleanState2, mutableBooleanState3, mutableBooleanState4, reportTask, z);
                composer.updateRememberedValue(contentLambda);
                objL = contentLambda;
            }
            // The remembered lambda is cast to Consumer2 and passed to renderList together with
            // the border stroke and the computed padding.
            ResultUtils.renderList(24576, 491, null, borderStroke, null, null, (Consumer2) objL, composer, null, null, paddingValues, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
