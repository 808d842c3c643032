// Stand-in for AndroidX core's FontsContractCompat.FontInfo under its shrunk name (not served), as
// SystemFontTypefaceCompat reads it: `a` the font's URI, `e` its variation settings. Plain: nothing makes one.
package unnamed;

import android.net.Uri;

public final class nx0 {
    public Uri a;
    public String e;
}
