// Stand-in for Compose's Modifier.Companion under the shrunk name DispatchLambda2 reads it by (a).
package unnamed;

import androidx.compose.ui.Modifier;

public final class zw1 {
    public static final Modifier a = Modifier.Companion;

    private zw1() {
    }
}
