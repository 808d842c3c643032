/*
 * Thin wrappers over Kotlin range functions, plus a packer for Compose text ranges.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static IntRange until(int from, int to) {
        // until excludes its end: until(2, 5) covers 2, 3 and 4, and until(5, 5) is empty.
        return RangesKt.until(from, to);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // CardSyncHelper's line range.

    /** Compose's TextRange(start, end) packed: start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        // Masking end with 0xFFFFFFFF stops a negative end from sign-extending over the start. For
        // example, packRange(1, 3) gives 0x0000000100000003.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
