// Stand-in for foundation's scroll and insets helpers under the name the first commit's Java calls them by:
// ScrollKt's verticalScroll (with its defaults: enabled, the default fling, not reversed) and rememberScrollState
// (starting at 0), and WindowInsets.asPaddingValues. Hands on to foundation.
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** {@code modifier.verticalScroll(state)}. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** {@code rememberScrollState()}, in the caller's composition. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** {@code insets.asPaddingValues()}, in the caller's composition's density. */
    public static PaddingValues asPaddingValues(WindowInsets insets, Composer composer) {
        return TintMode.asPaddingValues(insets, composer);
    }
}
