/*
 * Static forwards to kotlin-stdlib string functions: a prefix test with optional case folding, a
 * case-sensitive substring test, and a Long parse that gives null instead of throwing.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class DurationParser {
    private DurationParser() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }

    /**
     * Example: "42" gives 42, while "12s" or "9223372036854775808" (past Long.MAX_VALUE) gives
     * null.
     */
    public static Long parseLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
