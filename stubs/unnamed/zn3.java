// Stand-in for material3's LocalTypography under the shrunk name DispatchLambda2 case 18 reads it by (a): a static
// composition local whose default is the plain typography (xn3).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class zn3 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(xn3::new);

    private zn3() {
    }
}
