/*
 * Resolves a packed position: the context rectangle's top-left corner, plus a packed offset read
 * from a time source, plus a value from the calculator. When the source reads as unspecified, the
 * last specified reading is used instead.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class SmoothedTimeDelta implements ResolverSource {
    public final ValueCalculator calculator;
    public final PackedValueSource $timeSource;
    /**
     * Holds the last specified reading, and 0 before the first one, so an unspecified first read
     * gives a zero offset.
     */
    public long lastFrameTimeNanos;

    public SmoothedTimeDelta(ValueCalculator valueCalculator, PackedValueSource timeSource) {
        this.calculator = valueCalculator;
        this.$timeSource = timeSource;
        this.lastFrameTimeNanos = 0L;
    }

    @Override
    public final long resolve(IntRect resolveContext, long size, LayoutDirection layoutDirection, long contentSize) {
        long current = this.$timeSource.read();
        // An unspecified value (both packed halves NaN) falls back to the last known one
        if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
            current = this.lastFrameTimeNanos;
        }
        this.lastFrameTimeNanos = current;
        // Only contentSize and the layout direction reach the calculator; the size argument is not
        // used here.
        long computed = this.calculator.computeValue(contentSize, 0L, layoutDirection);
        int left = resolveContext.getLeft();
        // left goes in the high 32 bits and top in the low 32, matching the packed layout of the
        // other two terms that ResolvedValue.add sums.
        return ResolvedValue.add(ResolvedValue.add((resolveContext.getTop() & 0xffffffffL) | ((long) left << 32), ItemFactoryKt.roundPackedFloats(current)), computed);
    }
}
