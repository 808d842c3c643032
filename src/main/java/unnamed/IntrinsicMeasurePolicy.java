/*
 * Lets a policy with a single measure method answer intrinsic size queries. Each default wraps the
 * child in a DefaultIntrinsicMeasurable tagged Min or Max and Width or Height, builds constraints
 * from the given size, and runs measure through a MeasureScopeAdapter. The answer is the width or
 * height of the returned MeasureResult.
 */
package unnamed;

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurePolicy extends LifecycleListener {
    /**
     * Every intrinsic query below is answered by calling this, so it must work when the measurable
     * is an intrinsic wrapper and not a real child.
     */
    MeasureResult measure(LayoutScope layoutScope, Measurable measurable, long j);

    /**
     * The height passed in becomes the max-height constraint and the measured width is returned,
     * so the result is a width as the name says.
     */
    default int maxIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int i) {
        DefaultIntrinsicMeasurable intrinsicRequest = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width);
        long constraints = Constraints3.build(0, 0, 0, i, 7);
        // The adapter carries the caller's layout direction, so direction-dependent policies give
        // intrinsics that agree with real measurement.
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        return measure(new MeasureScopeAdapter(measureScope, layoutDirection), intrinsicRequest, constraints).getWidth();
    }

    /**
     * The width passed in becomes the max-width constraint and the measured height is returned.
     */
    default int maxIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int i) {
        DefaultIntrinsicMeasurable intrinsicRequest = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height);
        long constraints = Constraints3.build(0, i, 0, 0, 13);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        return measure(new MeasureScopeAdapter(measureScope, layoutDirection), intrinsicRequest, constraints).getHeight();
    }

    /**
     * Same constraints as maxIntrinsicWidth; only the Min tag differs, so any difference in the
     * answer comes from the wrapped measurable.
     */
    default int minIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int i) {
        DefaultIntrinsicMeasurable intrinsicRequest = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width);
        long constraints = Constraints3.build(0, 0, 0, i, 7);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        return measure(new MeasureScopeAdapter(measureScope, layoutDirection), intrinsicRequest, constraints).getWidth();
    }

    /**
     * Mirrors maxIntrinsicHeight with the Min tag; the given width becomes the same constraint.
     */
    default int minIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int i) {
        DefaultIntrinsicMeasurable intrinsicRequest = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height);
        long constraints = Constraints3.build(0, i, 0, 0, 13);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        return measure(new MeasureScopeAdapter(measureScope, layoutDirection), intrinsicRequest, constraints).getHeight();
    }
}
