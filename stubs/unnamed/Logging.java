// Stand-in for RxAndroidBle 2's RxBleLog (the library is an AAR that isn't served): logs to android.util.Log
// at or above the set level; nothing is logged by default, as in the library.
package unnamed;

import android.util.Log;

public final class Logging {
    /** The lowest level logged (Log.VERBOSE is 2); Integer.MAX_VALUE logs nothing. */
    public static volatile int logLevel = Integer.MAX_VALUE;

    private Logging() {
    }

    public static boolean isLoggable(int level) {
        return level >= logLevel;
    }

    /**
     * Every line here is tagged "RxBle", whereas RxBleLog tags each with "RxBle#" and the calling
     * class's simple name.
     */
    public static void log(String message, Object... args) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("RxBle", args.length == 0 ? message : String.format(message, args));
        }
    }

    /** RxBleLog.v */
    public static void verbose(String message, Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("RxBle", args.length == 0 ? message : String.format(message, args));
        }
    }

    /** RxBleLog.d */
    public static void debug(String message, Object... args) {
        log(message, args);
    }

    /** RxBleLog.i */
    public static void info(String message, Object... args) {
        if (isLoggable(Log.INFO)) {
            Log.i("RxBle", args.length == 0 ? message : String.format(message, args));
        }
    }

    /** RxBleLog.e with a throwable */
    public static void error(Throwable throwable, String message, Object... args) {
        if (isLoggable(Log.ERROR)) {
            Log.e("RxBle", args.length == 0 ? message : String.format(message, args), throwable);
        }
    }

    /** RxBleLog's println with a throwable at the given android.util.Log level (QueueSemaphore logs at WARN, 5). */
    public static void error(int level, Throwable throwable, String message) {
        if (isLoggable(level)) {
            Log.println(level, "RxBle", message + '\n' + Log.getStackTraceString(throwable));
        }
    }
}
