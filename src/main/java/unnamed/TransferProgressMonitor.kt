/*
 * A suspending callback with one method, so a lambda can take each recording.
 */
package unnamed

/** Told of each card recording that a sync made ready on the phone. */
fun interface TransferProgressMonitor {
    suspend fun emit(recording: RecordingFile)
}
