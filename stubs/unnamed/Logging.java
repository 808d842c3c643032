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

    public static void log(String message, Object... args) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("RxBle", args.length == 0 ? message : String.format(message, args));
        }
    }
}
