// Stand-in for Compose ui-unit's FontScaleConverterFactory (Android's build only), plain: it holds none of Android's
// non-linear lookup tables, so every scale gets null and the caller scales text linearly.
package unnamed;

public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    /** The non-linear converter for the scale; none here. */
    public static ScaleConverter forScale(float fontScale) {
        return null;
    }
}
