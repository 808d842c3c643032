// Stand-in for Compose's TextRange members (start, end, collapsed, equality) on a range packed in a
// long, start in the high 32 bits and end in the low 32, as TextRange packs it (renamed library code;
// TextRange's own members are mangled for a value class).
package unnamed;

public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }
}
