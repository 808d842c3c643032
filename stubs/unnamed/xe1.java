// Stand-in for the shrunk holder of the cached Icons.Filled.Radio (material-icons' lazily built vector): a.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class xe1 {
    public static ImageVector a;

    private xe1() {
    }
}
