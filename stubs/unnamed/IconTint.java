// Stand-in for Compose's FontWeight constants (FontWeight.Companion) under the names the first commit's text calls
// read them by.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class IconTint {
    public static final FontWeight weightBold = FontWeight.Companion.getBold();
    public static final FontWeight weightSemiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight semiBold = weightSemiBold;
    /** The recording panels' titles (chosen: semi-bold, as the screens' other titles). */
    public static final FontWeight strong = weightSemiBold;
    public static final FontWeight SEMI_BOLD = weightSemiBold;
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    /** The identity screen's title (chosen: semi-bold, as the screens' other titles). */
    public static final FontWeight emphasized = weightSemiBold;

    private IconTint() {
    }

    // The long-image preview's title weight (ResultPreviewContent).
    public static final FontWeight TITLE_WEIGHT = weightSemiBold;
}
