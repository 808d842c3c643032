/*
 * Gathers static entry points that the app's screens share and passes each one on. Three
 * composable sections go to MainScreenSections.kt and RecordingScreenParts.kt. Two flag helpers
 * and packRange go to the Compose runtime and to Compose text, and keyOf packs a key code itself.
 * pauseIcon and storageIcon build their vector once into a private static field and return that
 * same instance on every later call, while privacyIcon is a public field that the recording
 * screens fill in. Every member is static, and the private constructor stops instances being made.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.text.TextRangeKt;

/**
 * Merged class of the app's screens. Here only its Compose runtime members, which hand on to the runtime:
 * updateChangedFlags and changedFlags are RecomposeScopeImplKt.updateChangedFlags (the changed flags a restarted
 * composable passes on); packRange is TextRange(start, end) packed; pauseIcon is material-icons' Icons.Filled.Pause.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The first-run onboarding (DensityUtil's ONBOARDING section; MainScreenSections.kt's onboardingSection). */
    public static void onboardingSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        // The composer and changed flags go through untouched, so the callee's skip checks see the
        // caller's flags exactly as they arrived.
        MainScreenSectionsKt.onboardingSection(viewModel, composer, changed);
    }

    /** The banner over the bottom bar (MainContentLambda case 17) (MainScreenSections.kt's statusBanner). */
    public static void StatusBanner(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.statusBanner(viewModel, composer, changed);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Gives exactly what updateChangedFlags gives for the same flags, since both call the same
     * runtime function.
     */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Compose's TextRange(start, end) packed: start in the high 32 bits, end in the low 32. */
    public static long packRange(int start, int end) {
        // For example, packRange(2, 5) is 2 shifted 32 bits to the left plus 5, which is
        // 8589934597.
        return TextRangeKt.TextRange(start, end);
    }

    /** material-icons' cache of Icons.Filled.Pause. */
    private static ImageVector pauseIconCache;

    /**
     * material-icons' Icons.Filled.Pause (the record button while recording), built once on Compose's ImageVector.Builder from the
     * icon's path.
     */
    public static ImageVector pauseIcon() {
        // The vector is built only on the first call, and every later call returns the cached
        // instance.
        if (pauseIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            // The path text is parsed to nodes and filled with solid black only while the cache is
            // empty, so parsing happens once.
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M6,19h4L10,5L6,5v14zM14,5v14h4L18,5h-4z").toNodes(), new SolidFill(ColorValues.black));
            pauseIconCache = builder.build();
        }
        return pauseIconCache;
    }

    /** material-icons' Icons.Filled.PrivacyTip, cached here by the recording screens (RecordingScreenLambda builds it). */
    public static androidx.compose.ui.graphics.vector.ImageVector privacyIcon;

    /** Android's Key(nativeKeyCode): the key code in the high 32 bits (MultiPurposeHandler's key mappings). */
    public static long keyOf(int nativeKeyCode) {
        // The cast to long must come before the shift, because Java takes an int's shift count
        // modulo 32 and an int shifted by 32 keeps its value. For example, keyOf(1) is 4294967296.
        // A negative code lands in the high 32 bits as its two's-complement bits, and the low 32
        // bits stay zero.
        return ((long) nativeKeyCode) << 32;
    }

    /** material-icons' cache of Icons.Filled.Storage. */
    private static ImageVector storageCache;

    private static ImageVector buildStorage() {
        // Built on the first call only, after which the same cached vector is returned.
        if (storageCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M2,20h20v-4L2,16v4zM4,17h2v2L4,19v-2zM2,4v4h20L22,4L2,4zM6,7L4,7L4,5h2v2zM2,14h20v-4L2,10v4zM4,11h2v2L4,13v-2z").toNodes(),
                    new SolidFill(ColorValues.black));
            storageCache = builder.build();
        }
        return storageCache;
    }

    /** material-icons' Icons.Filled.Storage (the card cache and phone audio rows), built once from its path. */
    public static ImageVector storageIcon() {
        // Goes through the private builder, so storageIcon and buildStorage share one cached
        // vector.
        return buildStorage();
    }

    /** The overlay that replaces the page (RecordingScreenParts.kt's screenOverlay). */
    public static void overlay(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        // The overlay is always composed with changed flags of 0, whatever the caller passed in.
        RecordingScreenPartsKt.screenOverlay(viewModel, composer, 0);
    }

    /**
     * What ActionHandler's kind 5 shows. No line constructs that kind and the first commit holds no
     * body for it, so it composes nothing.
     */
    public static void show(int changed, androidx.compose.runtime.Composer composer) {
    }
}
