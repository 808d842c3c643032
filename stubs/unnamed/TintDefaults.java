// Stand-in for AppCompat's ResourceManagerInternal default tint mode (appcompat isn't served) under the name the
// merged HttpRequest uses.
package unnamed;

import android.graphics.PorterDuff;

public final class TintDefaults {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintDefaults() {
    }
}
