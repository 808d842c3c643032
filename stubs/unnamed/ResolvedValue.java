// Stand-in for Compose ui-unit's IntOffset as the first commit's copies name it (a value class, so Java sees it packed:
// x in the high 32 bits, y in the low 32): an instance is a boxed offset (CachingResolver keeps its last result in
// one), add is IntOffset.plus.
package unnamed;

public final class ResolvedValue {
    public final long value;

    public ResolvedValue(long value) {
        this.value = value;
    }

    /** IntOffset.plus of two packed offsets. */
    public static long add(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
