// Stand-in for RxAndroidBle 2's RxBleLog under the shrunk name RecorderAdapter.kt uses: e logs at a level, f at verbose, a at debug, b at error, d
// tells whether a level is logged;
// all hand on to Logging (the RxBleLog stand-in), which logs nothing unless a level is set.
package unnamed;

public final class dw2 {
    private dw2() {
    }

    public static void e(int level, Throwable error, String message, Object... args) {
        if (Logging.isLoggable(level)) {
            // The throwable given to e is dropped here, while RxBleLog hands it on to its logger.
            Logging.log(message, args);
        }
    }

    public static void f(String message, Object... args) {
        e(2, null, message, args);
    }

    /** RxBleLog.isAtLeast(level). */
    public static boolean d(int level) {
        return Logging.isLoggable(level);
    }

    /** RxBleLog.d (debug). */
    public static void a(String message, Object... args) {
        e(3, null, message, args);
    }

    /** RxBleLog.e with an error (error level). */
    public static void b(Throwable error, String message, Object... args) {
        e(6, error, message, args);
    }
}
