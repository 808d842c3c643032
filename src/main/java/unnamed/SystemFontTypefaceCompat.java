/*
 * Resolves a font request to a platform Font when its URI uses the systemfont scheme. The URI
 * authority is taken as a family name, a typeface is created from it, and a Font is obtained
 * through qn3.d. When variation settings are present, that Font is rebuilt with them. Any other
 * case returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontTypefaceCompat extends sn3 {
   @Override
   public final Font J(nx0 fontInfo) {
      Uri uri = fontInfo.a;
      boolean isSystemFont = Objects.equals(uri.getScheme(), "systemfont");
      String variationSettings = fontInfo.e;
      Font result = null;
      String familyName;
      if (isSystemFont) {
         familyName = uri.getAuthority();
      } else {
         familyName = null;
      }

      if (familyName != null) {
         Typeface typeface = Typeface.create(familyName, 0);
         Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
         // A typeface equal to the default one is treated as a missing family, so null is
         // returned.
         if (typeface == null || typeface.equals(defaultTypeface)) {
            typeface = null;
         }

         if (typeface != null) {
            Font font = qn3.d(typeface);
            if (font != null) {
               if (TextUtils.isEmpty(variationSettings)) {
                  result = font;
               } else {
                  try {
                     result = new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                  } catch (IOException e) {
                     // If rebuilding with variation settings fails, the IOException is logged and
                     // the result stays null.
                     Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                  }
               }
            }
         }
      }

      return result;
   }
}
