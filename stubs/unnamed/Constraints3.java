// Stand-in for Compose's Constraints(...) factory called with Kotlin's default-argument mask: fills the defaults (0, Infinity, 0, Infinity) and hands on to androidx.compose.ui.unit.ConstraintsKt.Constraints;
// of is Constraints.offset (through Constraints2).
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public final class Constraints3 {
    private Constraints3() {
    }

    public static long build(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaultsMask) {
        return ConstraintsKt.Constraints(
                (defaultsMask & 1) != 0 ? 0 : minWidth,
                (defaultsMask & 2) != 0 ? Constraints.Infinity : maxWidth,
                (defaultsMask & 4) != 0 ? 0 : minHeight,
                (defaultsMask & 8) != 0 ? Constraints.Infinity : maxHeight);
    }

    //
    /** Constraints.offset(horizontal, vertical) of the packed constraints (SlotRenderer's layout cases). */
    public static long of(int horizontal, int vertical, long constraints) {
        return Constraints2.offset(constraints, horizontal, vertical);
    }
}
