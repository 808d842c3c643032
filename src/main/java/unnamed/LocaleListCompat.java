/*
 * Wraps an Android LocaleList. forLanguageTags parses comma-separated BCP 47 tags and returns the
 * shared EMPTY instance for null or empty input. Equality compares the wrappers, while hashCode
 * and toString use the inner LocaleList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;

    public final LocaleListWrapper list;

    static {
        Locale[] locales = new Locale[0];
        // A zero-length array gives a list with no locales, shared by every empty result.
        EMPTY = new LocaleListCompat(new LocaleListWrapper(new LocaleList(locales)));
    }

    public LocaleListCompat(LocaleListWrapper localeList) {
        list = localeList;
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty pieces, so "en," yields two tags, the second empty.
        String[] tags = languageTags.split(",", -1);
        Locale[] arr = new Locale[tags.length];
        for (int i = 0; i < arr.length; i++) {
            int flag = android.os.Build.VERSION.SDK_INT;
            arr[i] = Locale.forLanguageTag(tags[i]);
        }
        return new LocaleListCompat(new LocaleListWrapper(new LocaleList(arr)));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LocaleListCompat) {
            LocaleListWrapper otherList = ((LocaleListCompat) other).list;
            // Compares the wrapper objects, whereas hashCode reads the wrapped LocaleList
            // directly.
            if (list.equals(otherList)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return list.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return list.localeList.toString();
    }
}
