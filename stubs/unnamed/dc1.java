// Stand-in for kotlin.ranges.IntRange (final in kotlin-stdlib) under its shrunk name; i is IntRange.EMPTY itself.
package unnamed;

import kotlin.ranges.IntRange;

public final class dc1 extends bc1 {
    public static final IntRange i = IntRange.Companion.getEMPTY();

    public dc1(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
