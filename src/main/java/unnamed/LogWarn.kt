/*
 * An extension that writes a warning line straight to the Android log under the given tag.
 */
package unnamed

import android.util.Log

/** A cloud worker's warning line (the transcription monitor's failed tasks), under its own tag. */
fun SafeLogger.warn(tag: String, message: String) {
    Log.w(tag, message)
}
