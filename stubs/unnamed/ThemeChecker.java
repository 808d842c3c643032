// Stand-in for appcompat's ThemeUtils.checkAppCompatTheme (appcompat isn't served), as TintedSeekBar calls it. The
// library only logs when the theme lacks appcompat's attributes; those attributes aren't in this build's resources,
// so it checks nothing: plain.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ThemeChecker {
    private ThemeChecker() {
    }

    public static void check(View view, Context context) {
    }
}
