// Stand-in for a library singleton under this name that the SDK's service creates once (g) and
// hands to jc1; nothing here reads it. The shrinker merged Compose's Alignment constants into it: m is
// Alignment.Center, s CenterVertically and v CenterHorizontally (the real ones).
package unnamed;

import androidx.compose.ui.Alignment;

public final class mf3 {
    public static volatile mf3 g;

    public static final Alignment m = Alignment.Companion.getCenter();
    public static final Alignment.Vertical s = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal v = Alignment.Companion.getCenterHorizontally();

    public mf3(int variant) {
    }
}
