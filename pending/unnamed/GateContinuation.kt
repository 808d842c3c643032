/*
 * Two gated steps, each returning the file unchanged when its check on the recorder fails;
 * otherwise runGated saves through accountStore, and runGatedTimeout runs accountStore with the
 * label on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordingViewModel.runGated(
    file: RecordingFile,
    recorder: MutableBooleanState,
    recordingLabel: RecordingFile,
    duration: Long,
): Any? {
    if (!isCurrentFileAllowed(recorder, recordingLabel, duration)) return file
    val lock = accountStore
    return lock.save(file, null, false, false)
}

internal suspend fun RecordingViewModel.runGatedTimeout(
    file: RecordingFile,
    recorder: MutableBooleanState,
    recordingLabel: RecordingFile,
    duration: Long,
): Any? {
    if (!isRecordingActive(recorder, duration)) return file
    val profileSyncController = accountStore
    return withContext(Dispatchers.IO) {
        profileSyncController.run(file, recordingLabel)
    }
}
