/*
 * Forces a child's height to its own min or max intrinsic height and leaves its width unbounded.
 * The choice between min and max comes from sizeMode. Both intrinsic-height queries and
 * calculateConstraints branch on that same value.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public final class IntrinsicHeightModifier extends IntrinsicSizeModifierNode {
    /**
     * Only ed1.Min selects the minimum intrinsic height; any other value selects the maximum.
     */
    public ed1 sizeMode;
    public boolean enforced;

    @Override
    public final boolean isEnforced() {
        return this.enforced;
    }

    @Override
    public final int computeMaxIntrinsicHeight(MeasureScope scope, Measurable measurable, int x) {
        if (this.sizeMode == ed1.Min) {
            return measurable.minIntrinsicHeight(x);
        }
        return measurable.maxIntrinsicHeight(x);
    }

    @Override
    public final int computeMinIntrinsicHeight(MeasureScope scope, Measurable measurable, int x) {
        if (this.sizeMode == ed1.Min) {
            return measurable.minIntrinsicHeight(x);
        }
        return measurable.maxIntrinsicHeight(x);
    }

    @Override
    public final long calculateConstraints(Measurable measurable, long value) {
        int x = 0;
        if (this.sizeMode == ed1.Min) {
            // The intrinsic height is measured at the incoming maximum width.
            x = measurable.minIntrinsicHeight(Constraints2.maxWidth(value));
        } else {
            x = measurable.maxIntrinsicHeight(Constraints2.maxWidth(value));
        }
        // A negative intrinsic height is raised to 0.
        if (x < 0) {
            x = 0;
        }
        if (x < 0) {
            ArgumentChecks.fail("height must be >= 0");
        }
        // Width may range from 0 to Integer.MAX_VALUE, and the repeated x pins the height to the
        // measured intrinsic height.
        return Constraints3.createConstraints(0, Integer.MAX_VALUE, x, x);
    }
}
