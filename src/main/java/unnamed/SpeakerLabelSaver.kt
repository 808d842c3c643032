/*
 * Saves edited speaker labels for one recording through the API and sends the recording's label
 * revision with them. On success it merges the returned recording into the list, runs callback,
 * shows a confirmation and calls runCmrAnalysis. The nested apply merges only while the export
 * scope's session is current, so a stale response changes nothing. Failures other than
 * cancellation become a user message.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun RecordingViewModel.SpeakerLabelSaver(
    scope: ExportRequest,
    speaker: RecordingFile,
    labels: Map<Int, String>,
    callback: () -> Unit,
) {
    // Merges the returned recording into the list; false when the session is no longer current
    fun apply(labeled: RecordingFile): Boolean {
        if (!sessionManager.isCurrent(scope)) return false
        val updated = TaskUtils.mergeTask(
            speaker,
            labeled
        )
        recordingsController.upsert(updated)
        recordingsController.replaceAll(recordingsController.items().map { current ->
            if (current.id == updated.id) {
                updated
            } else {
                current
            }
        })
        return true
    }

    try {
        val recordingId = speaker.id
        val conversationId = scope.key
        val repo = creditRepository
        val result = try {
            Result.success(
                repo.api.updateSpeakerLabels(
                    apiRequestOf(conversationId, null, null, 11),
                    recordingId,
                    labels,
                    speaker.speakerLabelsRevision
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failed save.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { labeled ->
            if (apply(labeled)) {
                callback()
                showMessage("说话人名称已保存")
                runCmrAnalysis(recordingId)
            }
        }
        val error = result.exceptionOrNull() ?: return
        if (sessionManager.isCurrent(scope)) {
            // On a revision conflict the latest task is fetched and merged, but the conflict
            // message is still shown afterwards.
            if (error is AccountBindException && error.response.code == ErrorCodes.SPEAKER_LABELS_REVISION_CONFLICT) {
                val refreshed = try {
                    Result.success(repo.updateTask(conversationId, recordingId))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                refreshed.onSuccess { labeled -> apply(labeled as RecordingFile) }
            }
            showMessage(TaskUtils.toUserMessage(error))
        }
    } finally {
        // The uploading flag is cleared only for the current session, whether the save succeeded,
        // failed or threw.
        if (sessionManager.isCurrent(scope)) {
            setUploading(false)
        }
    }
}
