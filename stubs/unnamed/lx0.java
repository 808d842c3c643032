// Stand-in for Compose's FontWeight constants under the shrunk name DispatchLambda2 reads them by: k is Bold (the
// 18 sp heading of case 19) and l Medium (case 18's title). Chosen: no line shows the weights.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class lx0 {
    public static final FontWeight k = FontWeight.Companion.getBold();
    public static final FontWeight l = FontWeight.Companion.getMedium();

    private lx0() {
    }
}
