package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Stands in for the shrunk holder of ui-unit's Constraints packing helpers that ItemFactory.kt's
 * copies of Constraints.fitPrioritizingWidth/Height call; each hands on to ui-unit's own (the
 * packed Constraints value as a long).
 */
public final class ConstraintsCodec {
    private ConstraintsCodec() {
    }

    /** Throws ui-unit's error for a size that Constraints can't hold. */
    public static void invalidSize(int size) {
        ConstraintsKt.throwInvalidConstraintsSizeException(size);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
