// Stand-in for OkHttp's Platform (shrunk name if2): a is the platform, g hands on to okhttp3.internal.platform.Platform.log.
package unnamed;

import okhttp3.internal.platform.Platform;

public final class if2 {
    public static final if2 a = new if2();

    private if2() {
    }

    /** log(message, level, t) */
    public void g(String message, int level, Throwable t) {
        Platform.get().log(message, level, t);
    }
}
