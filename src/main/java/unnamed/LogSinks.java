/*
 * A stateless singleton that sends plain lines at info level and error lines at warn level, with
 * or without the throwable.
 */
package unnamed;

import android.util.Log;

/**
 * The log sink in place before telemetry is set up: lines go to the Android log under their tag.
 */
public final class LogSinks implements LogSink {
    public static final LogSinks DEFAULT = new LogSinks();

    private LogSinks() {
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void logError(String tag, String message, Throwable throwable) {
        // Without a throwable, the two-argument overload logs the message alone.
        if (throwable != null) {
            Log.w(tag, message, throwable);
        } else {
            Log.w(tag, message);
        }
    }
}
