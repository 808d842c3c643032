// Stand-in for Compose's TextRange helpers (a range packed start high, end low; renamed library code).
package unnamed;

public final class PackedTextRange {
    private PackedTextRange() {
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
