package unnamed;

/**
 * The app's colour constants, as packed Compose colours (ARGB in the high 32 bits, sRGB). The first
 * commit keeps their values only in the shrunk class, which is missing: primaryColor is the app's
 * declared primary colour (res colorPrimary, #1976D2); the rest are chosen: a red for the record
 * button while recording, white content on the button, and Material's divider (12% black) and
 * secondary text (60% black).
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

    private Defaults3() {
    }

    /** Packs an ARGB colour as Compose's Color does for sRGB: the ARGB value in the high 32 bits. */
    private static long argb(long argb) {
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
}
