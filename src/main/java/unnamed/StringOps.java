/*
 * One stateless forwarder. It replaces every match left to right without overlap, so "aaa" with
 * "aa" replaced by "b" gives "ba".
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class StringOps {
    private StringOps() {
    }

    /** {@code s.replace(oldValue, newValue)}, case-sensitive. */
    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
