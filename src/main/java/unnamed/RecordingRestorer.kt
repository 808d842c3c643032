/*
 * Restores one recording for a sync request and publishes the result. The item is used as is when
 * it has a non-blank remote audio URL; otherwise its details are fetched from the repository. The
 * file is then downloaded with progress reporting. Errors become a user message, while success
 * updates the restored flow, the item list and the status.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class RecordingRestorer(
    private val host: MeetingAudioSyncManager,
    private val requestId: Long,
    private val item: RecordingFile,
) {
    suspend fun restore() {
        try {
            if (!host.isLatest(requestId)) return
            val outcome: Result<RecordingFile?> = try {
                val audioUrl = item.remoteAudioUrl
                val direct = if (audioUrl != null && !audioUrl.isBlank()) item else null
                val detail = direct ?: run {
                    val token = host.token()
                    host.repository.updateTask(token, item.id) as RecordingFile
                }
                if (host.isLatest(requestId)) {
                    Result.success(host.downloader.download(detail, SyncProgressCallback(host, requestId, 1)))
                } else {
                    Result.success(null)
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being reported as a
                // failure.
                throw error
            } catch (error: Throwable) {
                Result.failure(error)
            }
            val restored = outcome.getOrNull()
            if (restored != null && host.isLatest(requestId)) {
                host.restoredFlow.value = restored
                val snapshot = host.items.value
                // Only the entry with the matching id is replaced, and the order of the other
                // entries stays the same.
                val merged = snapshot.map { candidate ->
                    var replacement = candidate
                    if (candidate.id == restored.id) {
                        replacement = restored
                    }
                    replacement
                }
                host.mutableItems.value = merged
                host.status.value = "\u5f55\u97f3\u5df2\u6062\u590d\u5230\u672c\u673a"
            }
            val failure = outcome.exceptionOrNull()
            if (failure != null && host.isLatest(requestId)) {
                host.status.value = TaskUtils.toUserMessage(failure)
            }
        } finally {
            // A newer request owns the syncing flag, so a stale request leaves it set.
            if (host.isLatest(requestId)) {
                host.setSyncing(false)
            }
        }
    }
}
