/*
 * Computes a long from two longs and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ValueCalculator {
    long computeValue(long left, long right, LayoutDirection direction);
}
