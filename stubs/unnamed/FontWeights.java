// Stand-in for the app's merged holder of Compose's FontWeight constants (FontWeight.Companion's weights under the
// names the callers read): hands on to the served ui-text FontWeight.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {
    }

    /** The agent inbox's empty-state title (ActionDispatchLambda case 4): semi-bold, chosen as IconTint.strong. */
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();
}
