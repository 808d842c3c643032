// Stand-in for androidx.core's ViewCompat, whose static view map WindowInsetsCompat.toWindowInsetsCompat reads (and
// doesn't use). Plain.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
