/*
 * Aligns content in available space. Given two packed sizes, it returns a packed offset built from
 * their difference, using the stored horizontal bias and a fixed top edge. The layout direction is
 * not read.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements ValueCalculator {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float f) {
        this.horizontalBias = f;
    }

    // Packs x in the high 32 bits and y in the low 32 bits; the vertical bias is fixed at -1 (top).
    @Override
    public final long computeValue(long j, long j2, LayoutDirection layoutDirection) {
        // Subtracts j from j2 in each 32-bit half. For example, j2 = (200, 100) and j = (50, 40)
        // give a delta of (150, 60).
        long delta = ((long) ((int) (j2 >> 32) - (int) (j >> 32)) << 32)
                | (((int) (j2 & 0xffffffffL) - (int) (j & 0xffffffffL)) & 0xffffffffL);
        float halfDeltaX = (int) (delta >> 32) / 2.0f;
        // A bias of -1 maps to 0, 0 to the middle and 1 to the full difference. With a delta x of
        // 150 and a bias of 0.5, x = round(1.5 × 75) = 113.
        int x = Math.round((1.0f + this.horizontalBias) * halfDeltaX);
        // The y half is multiplied by 0, which is 1 + (-1), so y is always 0.
        return (Math.round((int) (delta & 0xffffffffL) / 2.0f * 0.0f) & 4294967295L) | ((long) x << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BiasAbsoluteAlignment)) {
                return false;
            }
            BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
            // Only the horizontal bias varies; the vertical term is a constant.
            if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) != 0 || Float.compare(-1.0f, -1.0f) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + ((Float.hashCode(this.horizontalBias) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
