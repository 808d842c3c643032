// Stand-in for ui-graphics' BlendModeColorFilterHelper (API 29, renamed library code): the platform's
// android.graphics.BlendModeColorFilter for an ARGB colour and a blend mode.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

public final class ColorFilterApi29 {
    private ColorFilterApi29() {
    }

    /** The shrunk class-load check before the API 29 call: nothing to load here. */
    public static void ensureLoaded() {
    }

    public static ColorFilter create(int argb, BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(argb, mode);
    }
}
