package unnamed

import android.os.SystemClock
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stops the recording of [source], stores the saved file and reports the outcome to the user.
 * When [isService] is true the card recorder is stopped, otherwise the phone recorder. The view
 * model's names: the card recorder is recordingRepository, the phone recorder recordingTracker, the
 * recording's time defaultDuration, the list recordingsController, the importer the library
 * (audioExporter); a record's file URI is its localUri.
 */
internal suspend fun RecordingViewModel.recordSaveCoroutine(
    source: CardSource,
    isService: Boolean,
) {
    try {
        // Failures from either recorder become a Result so the handlers below see them;
        // cancellation is rethrown so the coroutine still stops.
        val result = try {
            val elapsed = defaultDuration.elapsedMillis(SystemClock.elapsedRealtime()) ?: 0L
            val file = if (isService) {
                recordingRepository.finishRecording(elapsed)
            } else {
                recordingTracker.stopRecording(elapsed)
            }
            Result.success(file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { file ->
            var saved = file
            if (saved.source == CardSource.PHONE) {
                // Phone recordings are imported before being listed, so the list holds the
                // imported record, not the raw file.
                saved = audioExporter.importRecord(saved)
            }
            recordingsController.upsert(saved)
            // When the user has switched source meanwhile, the record is still listed but the
            // recorder, tab and messages are left alone.
            if (getSourceType() != source) {
                if (saved.source == CardSource.CARD) {
                    setAccountFlag(false)
                }
            } else {
                resetRecorder()
                navigateTo(Page.RECORDS)
                showMessage(
                    if (saved.source == CardSource.CARD && saved.localUri == null) {
                        "\u5f55\u97f3\u5df2\u4fdd\u5b58\u5728\u5f55\u97f3\u5361"
                    } else {
                        "\u5f55\u97f3\u5df2\u4fdd\u5b58\u5728\u624b\u673a"
                    }
                )
                // A pending export is handed to agent analysis once, after which the recording
                // mode is cleared.
                val export = pendingExport.value
                if (export != null) {
                    addToAgentAnalysis(saved, export, false)
                    setRecordingMode(null)
                }
                if (saved.source == CardSource.CARD) {
                    setAccountFlag(false)
                }
                // Local files are queued so they upload once a connection is available.
                if (autoSyncEnabled.value && canRefresh()) {
                    // Only records whose transfer state is a file: URI are queued; a null state or
                    // any other scheme is skipped.
                    val uri = saved.localUri
                    if (uri != null && uri.startsWith("file:")) {
                        uploadController.uploadAll(listOf(saved))
                        showMessage("\u5f55\u97f3\u5df2\u4fdd\u5b58\u5728\u624b\u673a\uff0c\u5c06\u5728\u8054\u7f51\u540e\u81ea\u52a8\u4e0a\u4f20")
                    }
                }
            }
        }.onFailure { e ->
            if (e !is RecordingAbortedException && e !is RecordingDiscardedException) {
                if (isService) {
                    refreshCardState()
                } else {
                    // The phone service state may be absent or empty, in which case nothing is
                    // restored.
                    val state = PhoneRecordingService.recordingState
                    if (state != null) {
                        val value = state.value
                        if (value != null) {
                            applyRecordingState(value)
                        }
                    }
                }
            } else {
                if (getSourceType() == source) {
                    resetRecorder()
                    setRecordingMode(null)
                }
                setAccountFlag(false)
            }
            showMessage(e.message ?: "\u5f55\u97f3\u4fdd\u5b58\u672a\u786e\u8ba4\uff0c\u8bf7\u91cd\u65b0\u68c0\u67e5")
        }
    } finally {
        // Runs on success, failure and cancellation, so the source never stays out of READY.
        setRecordingStatus(source, RecordingState3.READY)
        refreshCardState()
    }
}

/**
 * The stop of the running recording (RecorderActionTask case 22 launches it once the status is
 * STOPPING): recordSaveCoroutine on the view model. [completion] is the Kotlin lambda's (launch runs
 * it with its own continuation).
 */
class RecordSaveCoroutine(
    val viewModel: RecordingViewModel,
    val source: CardSource,
    val fromCard: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.recordSaveCoroutine(source, fromCard)
}
