/*
 * The body of a suspend lambda that walks items in order. For each item it confirms the cloud copy
 * is complete before deleting the local record through the bound view model. A failure on one item
 * is caught so the loop continues, and only the first failure is kept, while cancellation is
 * rethrown at once. The request id is checked before each item, before reporting and in finally,
 * so a newer request silences this run.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The clear of the phone's local audio (RecorderActionTask case 3 launches it with kind 1 for the
 * recordings that may be cleared safely). Each recording's cloud copy is fetched and checked first
 * (CloudAccessState's fetchRecoverableCloudRecording: finished in the cloud); only then are its local
 * record and audio deleted, and the cloud copy takes its place in the list. The ones cleared and the
 * first failure are reported once at the end (RecordingsViewModel.onLocalAudioCleared), as the delete
 * of recordings (ItemBatchCollector) does. [kind] and [completion] are the Kotlin lambda's (launch
 * runs it with its own continuation).
 */
class SchemeResult1(
    val kind: Int,
    val requestId: Long,
    completion: Continuation<*>?,
    val items: List<RecordingFile>,
    val owner: RecordingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val cleared = mutableListOf<ClearedLocalAudio>()
            var firstError: Throwable? = null
            for (item in items) {
                // An outdated run stops with no report.
                if (!RecordingsViewModel.isLatestRequest(owner, requestId)) return
                try {
                    // fetch suspends. If it throws, nothing is deleted for this item.
                    val verified = owner.repository.fetchRecoverableCloudRecording.fetch(item)
                    // Chosen text: the cloud copy must be finished before the local audio goes.
                    if (!TaskUtils.isCompletedRemote(verified)) {
                        throw IllegalStateException("云端音频尚未就绪，本机音频未清除")
                    }
                    // The local record and audio only (the view model's deleteRecording), not the permanent delete.
                    ((owner.resources.deleteRecording as DeleteRecordingReference).boundReceiver as RecordingViewModel)
                        .deleteRecording(item)
                    // Added only after the delete returns, so the report lists just the recordings
                    // actually cleared.
                    cleared.add(ClearedLocalAudio(item, verified))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Later errors are dropped. Example: with three items where the second and
                    // third fail, the report holds one cleared item and only the second item's
                    // error.
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            // Checked again because the loop may run long enough for a newer request to take over.
            if (!RecordingsViewModel.isLatestRequest(owner, requestId)) return
            RecordingsViewModel.onLocalAudioCleared(owner, cleared, firstError)
        } finally {
            // Only the current run ends the running clear.
            if (RecordingsViewModel.isLatestRequest(owner, requestId)) {
                owner.setSelectAll(false)
            }
        }
    }
}
