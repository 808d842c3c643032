// Stand-in for Compose's FontWeight constants (FontWeight.Companion) under the names ContentRenderer reads them by.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeights {
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    private TextWeights() {
    }
}
