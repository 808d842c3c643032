/*
 * Gathers static entry points of two kinds: forwards to screen sections and list parts written as
 * Kotlin composables, and small coroutine and Compose helpers. The launch here applies the default
 * mask for the other launch helpers, which forward to it. The context, job, range and size helpers
 * each wrap one library call. The composable forwards must be called inside a composition with the
 * caller's composer. The one shared mutable value is the static info icon field.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public abstract class CoroutineScopes {
    /**
     * Nothing here needs an instance, but the protected constructor still lets the class be
     * extended.
     */
    protected CoroutineScopes() {
    }

    /** The agents page (Page.AGENTS), RecordingScreenLambda case 5 (MainScreenSections.kt's agentsPage). */
    public static void recordsScreen(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        // The caller's change flags pass through untouched, so the page can skip recomposition on
        // the same terms.
        MainScreenSectionsKt.agentsPage(viewModel, composer, changed);
    }

    /** What the recorder is doing (its restart is MainContentLambda case 0; here MainScreenSections.kt's recorderSection). */
    public static void RecorderSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.recorderSection(viewModel, composer, changed);
    }

    /** An agent result's detail (DensityUtil's AGENT_DETAIL section; AgentSections.kt's agentDetailSection). */
    public static void agentDetailSection(RecordingViewModel viewModel, ReportResult result, androidx.compose.runtime.Composer composer, int changed) {
        AgentSectionsKt.agentDetailSection(viewModel, result, composer, changed);
    }

    /** The agent picker overlay for a recording (DensityUtil's AGENT_PICKER section) (MainScreenSections.kt's agentPickerSection). */
    public static void agentPickerSection(RecordingViewModel viewModel, RecordingFile recording, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.agentPickerSection(viewModel, recording, composer, changed);
    }

    /**
     * Default-argument bridge of {@code CoroutineScope.launch}: mask bit 1 selects the empty context,
     * bit 2 {@code CoroutineStart.DEFAULT}.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // Each bit is tested on its own. For example, mask 2 keeps the caller's context and forces
        // only the DEFAULT start, and mask 0 keeps both.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // The returned Job belongs to the new coroutine, so a caller can cancel or join it.
        return BuildersKt.launch(scope, context, start, block);
    }

    /** {@code context + other}. */
    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        // Elements of other replace elements of context that have the same key. For example, a
        // dispatcher in other overrides one in context.
        return context.plus(other);
    }

    /** {@code SupervisorJob()} without a parent. */
    public static CompletableJob newSupervisorJob() {
        // With no parent the job is a root, so a failed child cancels neither it nor its other
        // children.
        return SupervisorKt.SupervisorJob(null);
    }

    /** Checks the end of a {@code copyOfRange} against the array size: {@code ArraysKt.copyOfRangeToIndexCheck}. */
    public static void checkRangeEnd(int toIndex, int size) {
        // Throws when toIndex is greater than size, the same check that copyOfRange makes.
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }

    /** Compose's DpSize(width.dp, height.dp), packed: width's float bits high, height's low. */
    public static long packDpSize(int width, int height) {
        // Example: width 100 and height 50 give the float bits 0x42C80000 and 0x42480000, packed
        // as 0x42C8000042480000. The low mask stops a negative height's sign extension from
        // overwriting the width's bits.
        return (long) Float.floatToRawIntBits((float) width) << 32 | Float.floatToRawIntBits((float) height) & 0xffffffffL;
    }

    /** material-icons' Icons.Filled.Info, cached here by the recording screens (RecordingScreenLambda builds it). */
    public static androidx.compose.ui.graphics.vector.ImageVector infoIcon;

    /** One item of the recordings list as a tile (RecordingScreenParts.kt's itemTile). */
    @SuppressWarnings("unchecked")
    public static void itemTile(FilterItem item, androidx.compose.ui.Modifier modifier, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        RecordingScreenPartsKt.itemTile(item, modifier, (Function0<Unit>) onClick, composer, 0);
    }

    /** The home page's records panel (RecordingScreenParts.kt's summaryPanel). */
    public static void summaryPanel(java.util.List<FilterItem> items, java.util.List<Function0<Unit>> actions, boolean expanded,
            androidx.compose.runtime.Composer composer, int changed) {
        RecordingScreenPartsKt.summaryPanel(items, actions, expanded, composer, 0);
    }

    /**
     * The content ActionHandler's kind 6 hands to Defaults3.render. No line constructs that kind and the
     * first commit holds no body for it, so it composes nothing.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1086227414, false,
                    (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
                        // (changed & 3) == 2 means nothing changed, so unless bit 0 forces
                        // execution the composer skips the group. Either way the lambda emits
                        // nothing.
                        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            composer.skipToGroupEnd();
                        }
                        return kotlin.Unit.INSTANCE;
                    });

    // DispatchLambda2 case 0: an agent entry's header. Shows the title; the icon key ("general" when the entry has
    // no task) picks no icon here (chosen: no line shows the icons by key).
    public static void showHeader(String iconKey, String title, Modifier modifier, Composer composer, int changed) {
        TextLabels.showText(title, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
    }

    // Compose's BlendMode.toString (BlendModeColorFilter's toString).
    public static String blendModeName(int mode) {
        return ColorValues.blendModeName(mode);
    }
}
