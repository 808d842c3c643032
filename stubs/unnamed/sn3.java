// Stand-in for the shrunk AndroidX core typeface-compat base (not served) that SystemFontTypefaceCompat
// (TypefaceCompatApi31Impl's copy) extends: only its font lookup J(FontInfo), which that copy overrides.
package unnamed;

import android.graphics.fonts.Font;

/**
 * Always false; androidx.collection's add gives true for new elements.
 */
public abstract class sn3 {
    public abstract Font J(nx0 fontInfo);
}
