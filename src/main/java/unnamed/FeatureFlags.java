package unnamed;

import kotlin.text.StringsKt;

/**
 * Merged helper class; here its Kotlin string members.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * The text after the first delimiter, or the whole string without one.
     */
    public static String substringAfter(String string, String delimiter) {
        return StringsKt.substringAfter(string, delimiter, string);
    }

    /**
     * The first index of c from startIndex, or -1. Bit 2 of defaults means startIndex was left to
     * its default, 0.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }
}
