/*
 * Holds an arithmetic progression's first element, reachable last element and step, all computed
 * once in the constructor.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;

/**
 * Copy of kotlin.ranges.LongProgression: first, the last element the step reaches, and the step.
 */
public abstract class LongRangeBase {
    public final long first;
    public final long last;
    public final long step;

    public LongRangeBase(long start, long endInclusive, long step) {
        this.first = start;
        // The last element the step actually hits: start 1, end 10, step 4 gives 9. A zero step
        // makes the helper throw IllegalArgumentException.
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        // A negative step counts down, so the test flips: first below last means empty.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }
}
