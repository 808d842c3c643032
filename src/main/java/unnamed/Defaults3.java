/*
 * Holds the app's colours as longs in Compose's packed colour layout, each built by moving a
 * 32-bit ARGB value into the high half. render runs a composable lambda with part of the caller's
 * change flags. Several names hold the same value, so changing one shade may mean changing several
 * fields. Static fields initialise in textual order, so borderColor, declared after border, copies
 * border's finished value.
 */
package unnamed;

/**
 * The app's colour constants, as packed Compose colours (ARGB in the high 32 bits, sRGB). The first
 * commit keeps their values only in the shrunk class, which is missing: primaryColor is the app's
 * declared primary colour (res colorPrimary, #1976D2); the rest are chosen: a red for the record
 * button while recording, white content on the button, Material's divider (12% black) and
 * secondary text (60% black), material3's error colour for the delete icons; the identity screen's
 * (Background, Accent, Muted, Disabled, Success): white, the primary colour, Material's grey 500 and
 * 400, and green 700.
 */
public final class Defaults3 {
    /** The record button while recording. */
    public static final long recordingColor = argb(0xFFD32F2FL);
    /** The record button otherwise; the app's primary colour. */
    public static final long primaryColor = argb(0xFF1976D2L);
    /** The record button's icon. */
    public static final long contentColor = argb(0xFFFFFFFFL);
    /** Dividers between list items. */
    public static final long dividerColor = argb(0x1F000000L);
    /** Secondary text, as under a setting's title. */
    public static final long secondaryTextColor = argb(0x99000000L);
    /** The delete icon on a recording (chosen: material3's baseline error colour). */
    public static final long recordingDeleteTint = argb(0xFFB3261EL);
    /** The delete icon on a message (chosen: the same error colour). */
    public static final long messageDeleteTint = argb(0xFFB3261EL);
    /** The emphasised label colour of SlotRenderer's button labels (撤回授权, 删除声音, 更新分析; chosen: the same error colour). */
    public static final long DEFAULT_COLOR = argb(0xFFB3261EL);
    /** Secondary icons and explanatory text (chosen: secondary text's 60% black). */
    public static final long secondaryTint = argb(0x99000000L);
    /** The identity screen's background, and the content on its record button. */
    public static final long Background = argb(0xFFFFFFFFL);
    /** The identity screen's prompts and hints; the record button's colour. */
    public static final long Accent = argb(0xFF1976D2L);
    /** The identity screen's quiet text, and the record button while uploading. */
    public static final long Muted = argb(0xFF9E9E9EL);
    /** The record button while disabled, and the identity screen's separators. */
    public static final long Disabled = argb(0xFFBDBDBDL);
    /** The identity screen's done mark. */
    public static final long Success = argb(0xFF388E3CL);
    /** The identity form's explanatory text and its status labels (chosen: secondary text's 60% black). */
    public static final long secondary = argb(0x99000000L);
    /** The identity form's error lines (chosen: material3's baseline error colour). */
    public static final long error = argb(0xFFB3261EL);
    /** The identity form's "enrolled" status label (chosen: the done mark's green). */
    public static final long success = argb(0xFF388E3CL);

    /**
     * Only constants and static calls live here, so the constructor stays private.
     */
    private Defaults3() {
    }

    /** Packs an ARGB colour as Compose's Color does for sRGB: the ARGB value in the high 32 bits. */
    private static long argb(long argb) {
        // Example: 0xFF1976D2 shifted by 32 gives 0xFF1976D200000000 with the low 32 bits zero.
        // The full alpha byte lands in the sign bit, so the long is negative. The argument must be
        // a long: an int shift by 32 would shift by 32 mod 32 = 0.
        return argb << 32;
    }

    // The recording screens' colours (RecordingScreenLambda, RecordingPanelContent), chosen like the
    // rest: the accent is the primary colour, cards and surfaces white, their border the divider,
    // secondary and muted text Material's 60% black.

    /** The recording screens' accent: buttons and links. */
    public static final long accent = argb(0xFF1976D2L);
    /** Captions under a section's title. */
    public static final long secondaryText = argb(0x99000000L);
    /** Hints and empty-state text. */
    public static final long mutedText = argb(0x99000000L);
    /** A section's card. */
    public static final long card = argb(0xFFFFFFFFL);
    /** The settings groups' surface. */
    public static final long surface = argb(0xFFFFFFFFL);
    /** The surfaces' outline. */
    public static final long border = argb(0x1F000000L);

    /** Composes the given content with the caller's change bits for it (ActionHandler's kind 6). */
    public static void render(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        // Masking with 0xe passes on bits 1 to 3 and clears bit 0; for example, changed 7 becomes
        // 6. content must take the composer and an Integer, and its result is dropped.
        content.invoke(composer, changed & 0xe);
    }

    // The hotwords panel's colours (HotwordsComposable kind 0), chosen like the rest: its card a light tint of
    // the accent with the usual text, the failed sync state red, the others green, the words' box the outline.

    /** The hotwords panel's card. */
    public static final long cardBackground = argb(0xFFEAF2FCL);
    /** The text on that card. */
    public static final long cardContent = argb(0xDE000000L);
    /** A failed sync state. */
    public static final long errorText = argb(0xFFD32F2FL);
    /** Any other sync state. */
    public static final long successText = argb(0xFF2E7D32L);
    /** The words' box outline. */
    public static final long borderColor = border;
}
