/*
 * A mix of stateless forwarders, shared composable slot contents and one remembered launcher. The
 * section composables forward their arguments unchanged, and the file, flow and inset helpers call
 * the libraries with fixed defaults. rememberLauncher keeps a single LauncherObserver per
 * composition slot, and its launch routes the contract's answer to whatever callback the latest
 * composition passed.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines; asPaddingValues is foundation-layout's WindowInsets.asPaddingValues.
 */
public final class TintMode {
    private TintMode() {
    }

    /** The hotwords panel (DensityUtil's HOTWORDS section; MainScreenSections.kt's hotwordsSection). */
    public static void hotwordsSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.hotwordsSection(viewModel, composer, changed);
    }

    /** The notification hint (its restart is MainContentLambda case 22; here MainScreenSections.kt's notificationSection). */
    public static void NotificationSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.notificationSection(viewModel, composer, changed);
    }

    /** {@code source.copyTo(target)} with the defaults: no overwrite, 8 KiB buffer. */
    public static File copyTo(File source, File target) {
        // With overwrite false, an existing target makes copyTo throw FileAlreadyExistsException
        // instead of replacing the file.
        return FilesKt.copyTo(source, target, false, 8192);
    }

    /** kotlinx's catchImpl: collects flow into collector; the upstream's failure, or null when it completed (FlowKt.catchImpl). */
    public static Object collectCatching(Flow flow, FlowCollector collector, Continuation continuation) {
        // Must be called from a coroutine with the caller's continuation. The result may be the
        // suspension marker rather than a final value.
        return FlowKt.catchImpl(flow, collector, continuation);
    }

    /** foundation-layout's {@code WindowInsets.asPaddingValues()}: the insets as padding, in this composition's density. */
    public static PaddingValues asPaddingValues(WindowInsets insets, Composer composer) {
        // Passing 0 as the changed flags makes the composable compare insets itself on each
        // recomposition.
        return WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }

    /** One hotword as a chip (RecordingScreenParts.kt's hotwordChip). */
    @SuppressWarnings("unchecked")
    public static void hotwordChip(String word, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        // The callee gets 0 instead of changed, so it checks word and onClick for changes itself
        // rather than relying on the caller's flags.
        RecordingScreenPartsKt.hotwordChip(word, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, composer, 0);
    }

    /** A window insets' padding with its top and bottom in dp (the recording panels' list padding). */
    public static InsetSides paddingOf(WindowInsets insets, Composer composer) {
        // Calls asPaddingValues during composition, so it must run inside a composable using this
        // composer.
        return new InsetSides(asPaddingValues(insets, composer));
    }

    /**
     * rememberLauncherForActivityResult for the main screen's permission requests (DensityUtil's
     * PermissionContent): a launcher remembered per composition whose launch answers through the
     * latest callback with what the contract gives for the context's current grants. No activity
     * result registry is served (androidx.activity), so no system prompt is shown.
     */
    public static LauncherObserver rememberLauncher(RecordAudioPermissionContract contract, Consumer2 callback, Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        // rememberUpdatedState lets the launcher, which is created once, always reach the callback
        // from the most recent composition without being rebuilt.
        androidx.compose.runtime.State currentCallback = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(callback, composer, 0);
        Object remembered = composer.rememberedValue();
        // The launcher is made only on this slot's first composition, so it captures the contract
        // and context from that pass. Later changes to them do not reach it, unlike changes to the
        // callback.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            LauncherHolder holder = new LauncherHolder();
            holder.launcher = input -> ((Consumer2) currentCallback.getValue()).invoke(contract.answer(context, input));
            remembered = new LauncherObserver(holder);
            composer.updateRememberedValue(remembered);
        }
        return (LauncherObserver) remembered;
    }

    // The hotwords panel's contents (HotwordsComposable kind 0): the header's close and fetch buttons
    // (RecordingScreenParts.kt's close and refresh icons), the card, the field's placeholder and the add button
    // (HotwordsPanelTexts.kt).
    public static final kotlin.jvm.functions.Function2 closeButtonContent = RecordingScreenPartsKt.getCloseIconContent();
    public static final kotlin.jvm.functions.Function2 actionButtonContent = RecordingScreenPartsKt.getRefreshIconContent();
    public static final kotlin.jvm.functions.Function2 infoCardContent = HotwordsPanelTextsKt.getHotwordsInfoContent();
    public static final kotlin.jvm.functions.Function2 inputPlaceholder = HotwordsPanelTextsKt.getHotwordsFieldHint();
    public static final kotlin.jvm.functions.Function3 addButtonContent = HotwordsPanelTextsKt.getHotwordsAddContent();
}
