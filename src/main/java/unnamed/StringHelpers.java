/*
 * Stateless string helpers that forward to Kotlin's text functions.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** {@code s.take(n)}; the count comes first here. */
    public static String take(int n, String s) {
        // An n beyond the length gives the whole string; a negative n throws
        // IllegalArgumentException.
        return StringsKt.take(s, n);
    }

    /** {@code CharSequence.trim()}. */
    public static CharSequence trimWhitespace(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** A media type without its parameters: {@code s.substringBefore(';')}; null gives "". */
    public static String stripParameters(String s) {
        // "text/plain; charset=utf-8" gives "text/plain". With no ';' the whole string comes back,
        // and spaces before ';' are kept.
        return s == null ? "" : StringsKt.substringBefore(s, ';', s);
    }

    /** A token as the binding shows it: its last four characters ({@code s.takeLast(4)}). */
    public static String toDisplayText(String s) {
        // Strings shorter than four characters come back whole.
        return StringsKt.takeLast(s, 4);
    }
}
