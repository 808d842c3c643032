/*
 * Three static string helpers with no state, each returning a new or unchanged String.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Texts {
    private Texts() {
    }

    /** {@code String.trim()}. */
    public static String trim(String s) {
        return StringsKt.trim((CharSequence) s).toString();
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        // Returns s unchanged when it does not start with prefix. For example, removePrefix("v12",
        // "v") gives "12".
        return StringsKt.removePrefix(s, prefix);
    }
}
