// Stand-in for kotlin.ranges.IntProgression under its shrunk name; g is its last, h its step.
package unnamed;

import kotlin.ranges.IntProgression;

public class bc1 extends IntProgression {
    public final int g;
    public final int h;

    public bc1(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.g = getLast();
        this.h = getStep();
    }
}
