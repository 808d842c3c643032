/*
 * Static string helpers, each a one-line call into kotlin.text.StringsKt. Several groups have
 * identical bodies and are interchangeable: take and limitLength, the three zero-padding methods,
 * and the two indexOf methods.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * True for empty text or text made only of whitespace.
     */
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /**
     * A substring test; ignoreCase true compares characters case-insensitively.
     */
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** {@code s.take(n)}; the count comes first here. */
    public static String take(int n, String s) {
        // Example: take(3, "abcdef") gives "abc". A count above the length returns the whole
        // string, and a negative count throws IllegalArgumentException.
        return StringsKt.take(s, n);
    }

    /** {@code s.take(n)}; the count comes first here. */
    public static String limitLength(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** {@code String.trim()}. */
    public static String trim(String s) {
        // The cast selects Kotlin's CharSequence trim, whose result is turned back into a String.
        // Whitespace is judged by Kotlin's isWhitespace, so Unicode spaces are stripped too,
        // unlike Java's String.trim.
        return StringsKt.trim((CharSequence) s).toString();
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** {@code s.padStart(length, '0')}; the length comes first here. */
    public static String padLeft(int length, String s) {
        // Example: padLeft(3, "7") gives "007". A string already at or past the length comes back
        // unchanged, and a negative length throws IllegalArgumentException.
        return StringsKt.padStart(s, length, '0');
    }

    /** {@code s.padStart(length, '0')}; the length comes first here. */
    public static String padStart(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    /** {@code s.padStart(length, '0')}; the length comes first here. */
    public static String padToLength(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    /** {@code s.substringAfter(delimiter)}: the whole string when the delimiter is absent. */
    public static String substringAfter(String s, String delimiter) {
        // Splits at the first occurrence: substringAfter("a=b=c", "=") gives "b=c".
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        // Returns s unchanged when it does not start with the prefix.
        return StringsKt.removePrefix(s, prefix);
    }

    /**
     * Default-argument bridge of {@code CharSequence.indexOf(char, startIndex = 0, ignoreCase = false)}:
     * mask bit 2 selects the default start index; ignoreCase is always its default here.
     */
    public static int indexOf$default(CharSequence s, char c, int startIndex, int mask) {
        // Only bit 2 of mask is read. For example, mask 2 with startIndex 5 searches from 0, while
        // mask 0 searches from 5. The result is -1 when the character is absent.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    /**
     * Default-argument bridge of {@code CharSequence.indexOf(char, startIndex = 0, ignoreCase = false)}:
     * mask bit 2 selects the default start index; ignoreCase is always its default here.
     */
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(s, c, startIndex, false);
    }
}
