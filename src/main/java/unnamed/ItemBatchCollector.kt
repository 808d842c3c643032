package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ItemBatchCollector(
    val inputItems: List<RecordingFile>,
    val owner: RecordingsViewModel,
    val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Deletes each item in turn, keeps the ones that succeed and the first error, and reports both
     * once at the end.
     */
    override suspend fun invoke(timeoutJob: CoroutineScope) {
        try {
            val completed = mutableListOf<Any>()
            var firstError: Throwable? = null
            for (item in inputItems) {
                // Stops with no report once this run is no longer current, so an outdated run does
                // not overwrite newer results.
                if (!RecordingsViewModel.isLatestRequest(owner, timeoutMillis)) return
                val outcome = try {
                    (owner.resources.deleteRecording as suspend (RecordingFile) -> Unit)(item)
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the loop stops instead of counting it as an
                    // deletion failure.
                    throw e
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
                if (outcome.isSuccess) {
                    completed.add(item)
                }
                // Only the first failure is reported.
                val error = outcome.exceptionOrNull()
                if (error != null && firstError == null) {
                    firstError = error
                }
            }
            if (!RecordingsViewModel.isLatestRequest(owner, timeoutMillis)) return
            RecordingsViewModel.onDeleteFinished(owner, completed, firstError)
        } finally {
            // Only the current run clears the running flag, so an outdated run does not mark a
            // newer one as finished.
            if (RecordingsViewModel.isLatestRequest(owner, timeoutMillis)) {
                owner.setBatchMode(false)
            }
        }
    }
}
