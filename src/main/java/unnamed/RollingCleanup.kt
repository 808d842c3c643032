/*
 * Keeps rolling-cleanup passes on one view model running one at a time. start either launches a
 * pass into syncJob or parks the request in stateGate. Each pass's finally clears syncJob, if it
 * still owns it, and calls scheduleSync. runWaiting takes a parked request and starts it. cleanUp
 * resolves the card inventory through the repository, with a suspend check against the cloud
 * recording's transfer state, and shows at most one message.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The recording card's rolling cleanup as the main screen drives it (the 录音卡滚动缓存 switch,
 * ActionLambda kind 11): one pass asks the cleanup repository (MainActivity's chatRoomRepository)
 * to delete card originals whose cloud copy is transcribed, until the card has its target free
 * space. A pass asked for while one runs is kept in the view model's stateGate and starts when the
 * running one ends (scheduleSync); recordingDispatcher keeps that pass's job.
 */
object RollingCleanup {
    /** Starts a pass unless one runs; then the request waits for it. Failures show only with showErrors. */
    @JvmStatic
    fun start(viewModel: RecordingViewModel, showErrors: Boolean) {
        // This is false both when there is no job and when the last one has finished, so a stale
        // finished job never blocks a new pass.
        if (viewModel.syncJob?.isActive == true) {
            viewModel.stateGate.hold(showErrors)
            return
        }
        viewModel.syncJob = viewModel.coroutineScope.launch {
            try {
                try {
                    cleanUp(viewModel, showErrors)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine really stops. Only other failures
                    // can become a message.
                    throw e
                } catch (e: Throwable) {
                    if (showErrors) {
                        viewModel.showMessage(e.message ?: "录音卡自动清理失败")
                    }
                }
            } finally {
                // A pass cancelled by the switch may end after a new one started: that one stays.
                if (viewModel.syncJob === coroutineContext[Job]) {
                    viewModel.syncJob = null
                }
                // Reached on success, failure and cancellation alike.
                viewModel.scheduleSync()
            }
        }
    }

    /** Runs the pass that was asked for while the last one ran, if the switch is still on. */
    @JvmStatic
    fun runWaiting(viewModel: RecordingViewModel) {
        // take() gives null when nothing was parked, and that ends here. A parked request is used
        // up even when the switch turns out to be off.
        val showErrors = viewModel.stateGate.take() ?: return
        if (!viewModel.isSwitchChecked()) {
            return
        }
        start(viewModel, showErrors)
        // Read after start, so this is the new pass's job. If start found a pass still active and
        // parked the request again, it is the running pass's job instead.
        viewModel.recordingDispatcher.job = viewModel.syncJob
    }

    /**
     * One pass over the card's current files: a card file goes only when the cloud recording it
     * was uploaded as (the repository's mappings) reads as transcribed.
     */
    @JvmStatic
    suspend fun cleanUp(viewModel: RecordingViewModel, showErrors: Boolean) {
        // Without a repository the pass does nothing and shows no message.
        val repository = viewModel.transcriptRepository ?: return
        val files = repository.source.refreshInventory()
        // The lambda answers for one recording id per call and gets a token on every call.
        val result = repository.resolveRecordingState(files, files.map { it.displayName }) { recordingId ->
            val token = viewModel.secureTokenStore.getOrCreateToken()
            // Only COMPLETED answers true. Every other transfer state answers false.
            viewModel.agentApi.getRecording(ApiRequest(token), recordingId).transferState == TranscodeStatus.COMPLETED
        }
        // An empty ClearedResult stays silent. A MessageResult shows only with showErrors, falling
        // back to a fixed text when its message is null. Any other result type is ignored.
        when (result) {
            is ClearedResult -> if (result.fileNames.isNotEmpty()) {
                viewModel.showMessage("已清理录音卡中 ${result.fileNames.size} 个已转写的录音")
            }
            is MessageResult -> if (showErrors) {
                viewModel.showMessage(result.message ?: "录音卡自动清理失败")
            }
        }
    }
}
