// Stand-in for a merged holder of Compose library members under the name ContentRenderer reads them by: spacer is
// foundation-layout's Spacer, deleteIcon and backIcon material-icons' Filled.Delete and AutoMirrored.Filled.ArrowBack,
// columnArrangement and rowArrangement Arrangement.Top and Start (Column's and Row's defaults). Hands on to
// foundation-layout and to AppIcons, which builds the icons on the real ImageVector.Builder.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeUtils {
    public static final Arrangement.Vertical columnArrangement = AppIcons.columnArrangement;
    public static final Arrangement.Horizontal rowArrangement = AppIcons.rowArrangement;

    private ComposeUtils() {
    }

    /** Spacer(modifier). */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static ImageVector deleteIcon() {
        return AppIcons.deleteIcon();
    }

    public static ImageVector backIcon() {
        return AppIcons.backIcon();
    }
}
