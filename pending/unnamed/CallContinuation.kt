/*
 * Runs a recording task for the file; variant 0 discards its result as Unit, any other returns it.
 */
package unnamed

internal suspend fun RecordingViewModel.callContinuation(file: RecordingFile, variant: Int): Any? =
    when (variant) {
        0 -> {
            runSuspending(recordingTask(this, file, 1))
            Unit
        }
        else -> runSuspending(recordingTask(this, file, 2))
    }
