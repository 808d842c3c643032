/*
 * Parses comma-separated language tags into a LocaleList and applies a LocaleList to a TextView.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class TextLocaleHelper {
   public static LocaleList toLocaleList(String languageTags) {
      return LocaleList.forLanguageTags(languageTags);
   }

   public static void setLocales(TextView tv, LocaleList locale) {
      tv.setTextLocales(locale);
   }
}
