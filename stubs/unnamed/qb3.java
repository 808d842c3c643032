// Stand-in for the shrunk helper class qb3, its kotlin.text.StringsKt members only (each hands on to kotlin-stdlib).
package unnamed;

import kotlin.text.StringsKt;

public final class qb3 {
    private qb3() {
    }

    /** indexOf with its defaults (bit 2: startIndex 0, bit 4: ignoreCase false): where text occurs in a sequence, or -1. */
    public static int Y(CharSequence sequence, String text, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(sequence, text, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    /** isBlank. */
    public static boolean a0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** padStart with '0' to length. */
    public static String e0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** regionMatchesImpl. */
    public static boolean f0(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** removePrefix. */
    public static String g0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** take: the first n characters. */
    public static String n0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** takeLast of the last four characters. */
    public static String o0(String text) {
        return StringsKt.takeLast(text, 4);
    }

    /** trim. */
    public static CharSequence p0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
