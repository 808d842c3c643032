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
}
