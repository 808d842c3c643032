/*
 * Applies card sync events to the view model. An updated file moves to the front of the recordings
 * list. A completed sync hands on the library's recordings, may announce the result, and reloads.
 * A failed sync shows its message only in some cases. The controller's list is replaced as a whole
 * rather than changed in place.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The view model's collector of the card sync's events, which RecorderActionContinuation's variant 1
 * builds as ViewModelCollector(1, recorder). Its body is the first commit's DispatchingSuspendFunction
 * case 1 (pending, written against another view model): a synced recording replaces its entry in the
 * list; a finished sync hands the library's recordings to the card cleanup repository (so the rolling
 * cleanup knows which cloud recording each card original was uploaded as), announces what a manual
 * sync brought and reloads the list; a failure is shown when the user asked for the sync or the list
 * holds no card recording yet.
 */
class RecorderEventCollector(val kind: Int, val recorder: RecordingViewModel?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The view model must be present; a null one fails here with a NullPointerException.
        val viewModel = recorder!!
        val controller = viewModel.recordingsController
        when (value) {
            is CardFileUpdated -> {
                // Starting the upload of a synced item (auto sync on) is left: the upload's own path
                // (RecordingUploadScheduler) is the one the library's recordings take.
                val item = value.recording
                // Compared by id, so every older copy of the item is dropped, not only the first.
                val others = (controller.getRecordings() as List<*>).filter { (it as RecordingFile).id != item.id }
                // Example: the list [A, B, C] with an updated B gives [B', A, C]; an id not yet
                // listed is simply added in front.
                controller.setRecordings(listOf(item) + others)
            }
            is CardSyncCompleted -> {
                // The first commit submits the list's items; the library is read, as the list may
                // not hold what this sync brought yet (chosen).
                viewModel.transcriptRepository?.submit(viewModel.audioExporter.getRecordings())
                // A count of zero or less produces no message, but the reload still runs.
                if (value.manual && value.downloaded > 0) {
                    viewModel.showMessage("已同步 ${value.downloaded} 条录音")
                }
                viewModel.reload(true)
            }
            is CardSyncFailed -> {
                val cardItems = (controller.getRecordings() as List<*>).filter { (it as RecordingFile).originCardFileName != null }
                // Example: an automatic sync that fails while the list already holds card
                // recordings stays silent. The same failure with no card recording listed is
                // reported, and so is any manual one.
                if (value.manual || cardItems.isEmpty()) {
                    viewModel.showMessage(value.message)
                }
            }
        }
    }
}
