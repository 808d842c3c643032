/*
 * Clamps an int into a closed range through the Kotlin standard library.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Ranges {
    private Ranges() {
    }

    /**
     * Throws when min exceeds max; coerceIn(12, 0, 10) gives 10.
     */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
