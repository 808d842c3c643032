// Stand-in for Modifier.Companion (the empty Modifier) under the name the first commit's callers read it by.
package unnamed;

import androidx.compose.ui.Modifier;

public final class DefaultModifier {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private DefaultModifier() {
    }
}
