/*
 * Static helpers that write warnings and errors to Android's log under one fixed tag. The private
 * constructor stops instances from being made.
 */
package unnamed;

import android.util.Log;

/**
 * The card source storage's log (CardRecordingStorage): why a source artifact couldn't be made or
 * trusted, or why a storage check failed. The caller then returns its own "no" (null or false), so
 * nothing here throws.
 */
public final class Diagnostics {
    /**
     * One shared tag lets all of these messages be filtered together in logcat.
     */
    private static final String TAG = "CardRecordingStorage";

    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
