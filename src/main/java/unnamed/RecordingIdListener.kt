/*
 * A single-method callback that receives the cloud id of an uploaded card recording.
 */
package unnamed

/** Told the cloud recording id that an uploaded card recording was filed under. */
fun interface RecordingIdListener {
    fun onRecordingId(recordingId: String)
}
