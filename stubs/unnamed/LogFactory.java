// Stand-in for WorkManager's Logger (androidx.work.Logger: get(), tagWithPrefix, debug, error) under the shrunk name the copies use.
package unnamed;

import android.util.Log;

public final class LogFactory {
    private static final LogFactory INSTANCE = new LogFactory(Log.INFO);

    /** The lowest android.util.Log level that is written. */
    public final int minLevel;

    public LogFactory(int minLevel) {
        this.minLevel = minLevel;
    }

    /**
     * get() always gives this INFO-level logger; WorkManager instead installs one at its
     * Configuration's minimum logging level.
     */
    public static LogFactory get() {
        return INSTANCE;
    }

    /** WorkManager's tagWithPrefix: "WM-" plus the tag, cut to Android's 23 characters. */
    public static String makeTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static String tag(String tag) {
        return makeTag(tag);
    }

    public static String tagFor(String tag) {
        return makeTag(tag);
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
