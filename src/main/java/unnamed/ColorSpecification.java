/*
 * Holds one argument-swapped bridge to Kotlin's String.take.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ColorSpecification {
    private ColorSpecification() {
    }

    /** {@code s.take(n)}; the count comes first here. */
    public static String truncate(int n, String s) {
        // truncate(3, "abcdef") gives "abc"; an n past the end gives the whole string, and a
        // negative n throws IllegalArgumentException.
        return StringsKt.take(s, n);
    }
}
