/*
 * Thin wrappers over android.util.Log's info and error levels. A null throwable logs only the
 * message.
 */
package unnamed

import android.util.Log

/** The cloud workers' log lines, under their own tag; the callers put only ids and codes in the message. */
object SafeLogger {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
