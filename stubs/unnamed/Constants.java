// Stand-in for Compose's vector defaults (VectorKt) under the name the first commit's Java reads them by:
// defaultFillType is DefaultFillType (PathFillType.NonZero as its code), read from the real VectorKt.
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class Constants {
    public static final int defaultFillType = VectorKt.getDefaultFillType();

    private Constants() {
    }
}
