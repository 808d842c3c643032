// Stand-in for material-icons' backing field of Icons.Filled.Smartphone under the name ContentRenderer reads it by
// (the caller builds the icon and fills it).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SmartphoneIconCache {
    public static ImageVector cached;

    private SmartphoneIconCache() {
    }
}
