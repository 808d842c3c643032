// Stand-in for foundation-layout's padding modifiers (PaddingKt) under the name the first commit's Java calls them by:
// padding by PaddingValues, and the same dp on every side. Hands on to foundation-layout.
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class Paddings {
    private Paddings() {
    }

    /** {@code modifier.padding(values)}. */
    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return PaddingKt.padding(modifier, values);
    }

    /** {@code modifier.padding(all.dp)}. */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingModifiers.all(modifier, all);
    }
}
