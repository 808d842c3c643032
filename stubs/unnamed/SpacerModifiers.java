// Stand-in for foundation-layout's Modifier.size under the name ContentRenderer's spacer reads it by: forSize is
// Modifier.size(dp) on the empty Modifier (Dp is a value class that Java can't pass; the size comes as a float).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SpacerModifiers {
    private SpacerModifiers() {
    }

    public static Modifier forSize(float size) {
        return androidx.compose.foundation.layout.b.h(Modifier.Companion, size);
    }
}
