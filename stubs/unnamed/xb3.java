// Stand-in for the shrunk helper class xb3, its kotlin.text.StringsKt members only: K is endsWith, L equals ignoring case.
package unnamed;

import kotlin.text.StringsKt;

public final class xb3 {
    private xb3() {
    }

    public static boolean K(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean L(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
