/*
 * Refreshes one recording from the session source, merges it into the copy the view model already
 * holds, and routes results with a local file URI through the gate before storing them. The
 * request is checked for currency after each suspension, so a newer request is never overwritten
 * by a stale one. Failures become a Result, and an error is shown only for forced retries.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class ResolveSourceContinuation(
    private val service: RecordingViewModel,
    private val file: RecordingFile,
    private val fileName: String,
    private val source: ExportRequest,
    private val durationMs: Long,
    private val forceRetry: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val recordingsController = service.recordingsController
        try {
            val result: Result<RecordingFile?> =
                try {
                    // Fetch happens before the currency check, since the request may have been
                    // superseded while this call suspended.
                    val fetched = service.sessionSource.recordings.updateTask(fileName, file.recordingId)
                    if (!service.isRequestCurrent(source, file, durationMs)) {
                        Result.success(null)
                    } else {
                        // Base for the merge is looked up in order: the task list, then the
                        // current selection, then the file passed in.
                        val existing =
                            recordingsController.tasks().firstOrNull { it.recordingId == file.recordingId }
                                ?: recordingsController.selected()?.takeIf { it.recordingId == file.recordingId }
                                ?: file
                        val merged = TaskUtils.mergeTask(existing, fetched)
                        val uri = merged.localUri
                        // The prefix check is case-sensitive, so a null URI or any non-file URI is
                        // stored as fetched without passing the gate.
                        if (uri == null || !uri.startsWith("file:", ignoreCase = false)) {
                            Result.success(merged)
                        } else {
                            // Local files still have to pass through the gate before they are stored.
                            val continuation = GateContinuation(merged, service, source, file, durationMs, null)
                            Result.success(service.gate.runGated(source, continuation))
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than wrapped in a Result, so it is never
                    // reported as an error.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            // A null result, whether from a stale request or from the gate, leaves the task list
            // and the selection unchanged.
            result.onSuccess { updated ->
                if (service.isRequestCurrent(source, file, durationMs) && updated != null) {
                    recordingsController.updateTasks(TaskUtils.replaceTask(recordingsController.tasks(), updated))
                    recordingsController.select(updated)
                }
            }
            val error = result.exceptionOrNull()
            // Errors are only shown when forceRetry is set and the failed recording is still the
            // selected one.
            if (error != null && service.isRequestCurrent(source, file, durationMs) && forceRetry) {
                if (recordingsController.selected()?.recordingId == file.recordingId) {
                    service.showError(TaskUtils.errorMessage(error))
                }
            }
        } finally {
            // The finally block also runs on failure or cancellation, so the account flag is reset
            // whenever this request is current and its recording is selected.
            if (service.isRequestCurrent(source, file, durationMs)) {
                if (recordingsController.selected()?.recordingId == file.recordingId) {
                    service.setAccountFlag(false)
                }
            }
        }
    }
}
