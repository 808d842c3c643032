/*
 * Three static string helpers with no state; each returns a result without changing its input.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** {@code String.trim()}. */
    public static String trim(String s) {
        return StringsKt.trim((CharSequence) s).toString();
    }

    /** {@code s.take(n)}; the count comes first here. */
    public static String take(int n, String s) {
        // Returns at most n leading characters, or the whole string when it is shorter. A negative
        // n throws IllegalArgumentException.
        return StringsKt.take(s, n);
    }
}
