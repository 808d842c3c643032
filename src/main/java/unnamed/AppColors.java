/*
 * Holds constant colours as packed longs: each ARGB word is shifted into the high 32 bits, and the
 * low 32 bits stay zero.
 */
package unnamed;

/**
 * The app's screen colours, as packed Compose colours (ARGB in the high 32 bits, sRGB). The shrunk class
 * with their values is missing, so they are chosen: a light screen background (containerColor) and dark
 * text on it (contentColor); the main screen's toast shows them the other way round.
 */
public final class AppColors {
    private AppColors() {
    }

    /** The main screen's background. */
    public static final long containerColor = 0xFFF5F5F5L << 32;
    /** Text on the main screen's background. */
    public static final long contentColor = 0xFF212121L << 32;

    /** Screen and sheet background of the recording detail screen: the same light background. */
    public static final long background = containerColor;
    /** Secondary text (subtitles, the row arrow): a mid grey, chosen. */
    public static final long secondaryText = 0xFF757575L << 32;
    /** Card outlines: a light grey, chosen. */
    public static final long borderColor = 0xFFE0E0E0L << 32;
}
