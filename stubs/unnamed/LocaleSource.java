// Stand-in for Compose's LocaleList.current (renamed library code): the current locales, handed on
// to ui-text's LocaleList.Companion.
package unnamed;

import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import java.util.List;

public final class LocaleSource {
    public final List<Locale> locales;

    private LocaleSource(List<Locale> locales) {
        this.locales = locales;
    }

    public static LocaleSource current() {
        return new LocaleSource(LocaleList.Companion.getCurrent().getLocaleList());
    }
}
