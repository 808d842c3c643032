/*
 * Stateless forwarders to Kotlin's string functions; none keeps state between calls.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        // Always case-sensitive, since false is passed.
        return StringsKt.contains(s, c, false);
    }

    /** {@code s.take(n)}; the count comes first here. */
    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static List<String> lines(CharSequence s) {
        // Splits on \r\n, \n and \r, so "a\nb\n" gives ["a", "b", ""], with an empty last line.
        return StringsKt.lines(s);
    }

    /** {@code CharSequence.trim()}. */
    public static CharSequence trim(CharSequence s) {
        // Trims whitespace at both ends only; inner spaces stay.
        return StringsKt.trim(s);
    }
}
