/*
 * Layout modifier that enforces an optional minimum width and height, where NaN means no minimum
 * on that axis. Intrinsic queries return the larger of the child's intrinsic size and the minimum
 * rounded to pixels. measure raises only a zero incoming minimum to the rounded minimum, clamped
 * to [0, max], and leaves a nonzero minimum and both maxima untouched. It measures the child once,
 * places it at the origin and takes the child's size as its own.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class MinSizeModifier extends LayoutModifierBase implements IntrinsicMeasurePolicy {
    /**
     * NaN disables the minimum for its axis; any other value is converted to pixels with roundToPx
     * against the current scope.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int i) {
        int iMaxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
        int roundToPx = Float.isNaN(this.minWidth) ? 0 : ValueClassCalls.roundToPx(measureScope, this.minWidth);
        // E.g. a 40px minimum against a child intrinsic of 25 gives 40, and against 60 gives 60.
        return roundToPx >= iMaxIntrinsicWidth ? roundToPx : iMaxIntrinsicWidth;
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int i) {
        int iMaxIntrinsicHeight = measurable.maxIntrinsicHeight(i);
        int roundToPx = Float.isNaN(this.minHeight) ? 0 : ValueClassCalls.roundToPx(measureScope, this.minHeight);
        return roundToPx >= iMaxIntrinsicHeight ? roundToPx : iMaxIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int i) {
        int iMinIntrinsicWidth = measurable.minIntrinsicWidth(i);
        int roundToPx = Float.isNaN(this.minWidth) ? 0 : ValueClassCalls.roundToPx(measureScope, this.minWidth);
        return roundToPx >= iMinIntrinsicWidth ? roundToPx : iMinIntrinsicWidth;
    }

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, Measurable measurable, long j) {
        // Only a zero incoming minimum is raised: with min 0, max 100 and a minimum rounding to
        // 150px the result is 100, while an incoming min of 20 is kept even if the modifier asks
        // for more.
        int minWidth = (!Float.isNaN(this.minWidth) && Constraints2.minWidth(j) == 0) ? RangesKt.coerceAtMost(RangesKt.coerceAtLeast(ValueClassCalls.roundToPx(layoutScope, this.minWidth), 0), Constraints2.maxWidth(j)) : Constraints2.minWidth(j);
        int maxWidth = Constraints2.maxWidth(j);
        int minHeight = (!Float.isNaN(this.minHeight) && Constraints2.minHeight(j) == 0) ? RangesKt.coerceAtMost(RangesKt.coerceAtLeast(ValueClassCalls.roundToPx(layoutScope, this.minHeight), 0), Constraints2.maxHeight(j)) : Constraints2.minHeight(j);
        Placeable placeableMeasure = ValueClassCalls.measure(measurable, Constraints3.build(minWidth, maxWidth, minHeight, Constraints2.maxHeight(j), 0));
        int width = placeableMeasure.getWidth();
        int i = placeableMeasure.getHeight();
        // No alignment lines are reported, and the child is placed at (0, 0) with zero z-index.
        return layoutScope.layout(width, i, MapsKt.emptyMap(), scope -> {
            scope.placeRelative(placeableMeasure, 0, 0, 0.0F);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int i) {
        int iMinIntrinsicHeight = measurable.minIntrinsicHeight(i);
        int roundToPx = Float.isNaN(this.minHeight) ? 0 : ValueClassCalls.roundToPx(measureScope, this.minHeight);
        return roundToPx >= iMinIntrinsicHeight ? roundToPx : iMinIntrinsicHeight;
    }
}
