/*
 * Collects static rounding helpers and a boundary-finder base whose two lookups always report no
 * boundary.
 */
package unnamed;

import kotlin.math.MathKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public class ParallelBuilders {
    protected ParallelBuilders() {
    }

    public static int roundToInt(float value) {
        // Rounds half up, as Math.round does: 2.5 gives 3 and -2.5 gives -2, while NaN throws
        // IllegalArgumentException.
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    // Compose ui-text's GraphemeClusterSegmentFinder, merged here: the cluster boundaries next to an offset, which a
    // finder (TextBoundaryIterator) overrides; this base finds none: -1, SegmentFinder's DONE.

    public int nextBoundary(int offset) {
        return -1;
    }

    public int previousBoundary(int offset) {
        return -1;
    }
}
