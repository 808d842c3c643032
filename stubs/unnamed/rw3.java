// Stand-in for the shrunk helper class rw3, its okhttp3.internal.Util member only: b is checkDuration.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class rw3 {
    private rw3() {
    }

    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
