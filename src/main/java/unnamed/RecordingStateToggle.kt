/*
 * Pauses or resumes recording for either the card source or the phone source, shows any failure to
 * the user, and always returns the source's status to READY. The card path goes through the
 * repository and then re-reads the card state. The other path updates the tracker, the local
 * duration and the view state. Also prepares and exports a recording file.
 */
package unnamed

import android.os.SystemClock
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.util.concurrent.CancellationException
import unnamed.RecordingState3 as Kind

suspend fun RecordingViewModel.toggleRecordingState(
    source: CardSource,
    paused: Boolean,
) {
    // The finally block resets the status even when the coroutine is cancelled or an error is
    // rethrown.
    try {
        // Cancellation is passed on; any other failure is shown to the user.
        val result =
            try {
                // The card path delegates to the repository and then refreshes the card state from
                // it.
                if (source == CardSource.CARD) {
                    if (paused) {
                        recordingRepository.pauseSource()
                    } else {
                        recordingRepository.resumeSource()
                    }
                    refreshCardState()
                } else {
                    if (paused) {
                        recordingTracker.pauseRecording()
                    } else {
                        recordingTracker.resumeRecording()
                    }
                    // The phone path also updates the locally held duration and the view state.
                    applyToggle(paused)
                }
                // This runs only when every step before it completed without throwing.
                onRecordingToggled()
                Result.success(Unit)
            } catch (exception: CancellationException) {
                // Rethrowing keeps coroutine cancellation from being shown to the user as an
                // error.
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }

        result.exceptionOrNull()?.let { failure ->
            if (source == CardSource.CARD) {
                refreshCardState()
            }
            // A fixed fallback message is used when the exception has no message.
            showError(
                failure.message
                    ?: "\u5f55\u97f3\u72b6\u6001\u5207\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u786e\u8ba4",
            )
        }
    } finally {
        setRecordingStatus(source, Kind.READY)
    }
}

private suspend fun RecordingViewModel.applyToggle(paused: Boolean) {
    // Pausing freezes the elapsed time at the current clock reading into a new duration with a
    // null second field. Resuming calls start with the same clock.
    defaultDuration =
        defaultDuration.let { currentDuration ->
            if (paused) {
                RecordingDuration(
                    currentDuration.elapsedMillis(SystemClock.elapsedRealtime()), null,
                )
            } else {
                currentDuration.start(SystemClock.elapsedRealtime())
            }
        }

    setState(
        if (paused) RecordingState.PAUSED else RecordingState.RECORDING,
    )

    // The service's current recording state is applied only when one is present; otherwise the
    // call is skipped.
    PhoneRecordingService.recordingState?.value?.let {
        applyRecordingState(
            it,
        )
    }
}

/**
 * The target file is prepared first, and it is then exported together with an EntryMerger that
 * carries the source, the target and the copy and overwrite flags.
 */
suspend fun AudioExporter.exportRecording(
    file: RecordingFile,
    targetFile: RecordingFile?,
    copy: Boolean,
    overwrite: Boolean,
) = AudioExporter.prepareTargetFile(this, file).let { exportFile ->
    AudioExporter.exportFiles(this, arrayOf(exportFile), EntryMerger(this, exportFile, file, targetFile, copy, overwrite))
}
