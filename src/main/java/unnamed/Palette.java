/*
 * Holds the app's fixed card and text colours as packed longs and derives translucent variants of
 * them with withAlpha.
 */
package unnamed;

/**
 * Colours of the app's cards, as packed Compose colours (ARGB in the high 32 bits, sRGB). The shrunk
 * class with their values is missing, so they are chosen.
 */
public final class Palette {
    private Palette() {
    }

    /** Fill of the icon cards on the detail screen: white on the light background. */
    public static final long cardFill = 0xFFFFFFFFL << 32;

    /** Black: the fill of the vector icons that the screens build (Compose's Color.Black). */
    public static final long BLACK = 0xFF000000L << 32;

    /** The screens' text colour (chosen: black, as the secondary text is 60% black). */
    public static final long TEXT = 0xFF000000L << 32;

    /**
     * The colour with its alpha replaced (Compose's Color.copy(alpha)): the alpha goes into the top
     * byte as 8 bits, as an sRGB colour keeps it; the colours here are all sRGB.
     */
    public static long withAlpha(float alpha, long color) {
        // Alpha is clamped to 0..1 and rounded: 0.6 gives 153.5, which is stored as 153 (0x99).
        long alphaBits = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f + 0.5f);
        // Keeps the colour's RGB bytes and zeroes the low 32 bits; BLACK with 0.6 gives 0x99L <<
        // 56.
        return (alphaBits << 56) | (color & 0x00FFFFFF00000000L);
    }

    // The long-image preview's colours (ResultPreviewContent): chosen, a light grey screen, white bars and a
    // grey hint.
    public static final long SCREEN_BACKGROUND = 0xFFF4F5F7L << 32;
    /**
     * The same packed value as cardFill: opaque white.
     */
    public static final long BAR_BACKGROUND = 0xFFFFFFFFL << 32;
    public static final long HINT_TEXT = 0xFF8E8E93L << 32;
}
