package unnamed;

/**
 * The app's colour constants, as packed Compose colours (ARGB in the high 32 bits, sRGB). The first
 * commit keeps their values only in the shrunk class, which is missing: primaryColor is the app's
 * declared primary colour (res colorPrimary, #1976D2); the rest are chosen: a red for the record
 * button while recording, white content on the button, Material's divider (12% black) and
 * secondary text (60% black), and material3's error colour for the delete icons.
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
    /** Secondary icons and explanatory text (chosen: secondary text's 60% black). */
    public static final long secondaryTint = argb(0x99000000L);

    private Defaults3() {
    }

    /** Packs an ARGB colour as Compose's Color does for sRGB: the ARGB value in the high 32 bits. */
    private static long argb(long argb) {
        return argb << 32;
    }
}
