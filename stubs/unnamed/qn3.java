// Stand-in for the shrunk AndroidX core helper whose d(typeface) gives a typeface's base Font (not served; the
// platform keeps that lookup hidden). Plain: it finds none, so SystemFontTypefaceCompat falls back to the provider
// font, as it does when a lookup fails. Nothing runs it.
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;

public final class qn3 {
    private qn3() {
    }

    public static Font d(Typeface typeface) {
        return null;
    }
}
