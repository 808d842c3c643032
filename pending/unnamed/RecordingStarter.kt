package unnamed

import android.os.SystemClock
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.util.concurrent.CancellationException

/**
 * Starts recording from one source and reconciles view-model state whether the start succeeds,
 * fails or is cancelled.
 */
class RecordingStarter(private val controller: RecordingViewModel, private val source: RecordingSource) {
    suspend operator fun invoke() {
        val model = controller
        val tracker = model.recordingTracker
        try {
            val result = try {
                if (source == RecordingSource.CARD) {
                    model.syncScheduler.cancelPending()
                    // A failed automatic card cleanup is reported but does not abort the start.
                    val cleanup = try {
                        RecordingViewModel.cleanUpCard(model, true)
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        // Rethrown so cancelling the coroutine is not reported as a cleanup error.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                    cleanup.exceptionOrNull()?.let { model.showError(it.message ?: "录音卡自动清理失败") }
                    model.cardRepository.refresh()
                } else {
                    tracker.startRecording()
                    // Elapsed time starts at zero on the monotonic clock, so wall-clock changes do
                    // not skew it.
                    model.recordingStart = RecordingDuration(0L, SystemClock.elapsedRealtime())
                    model.setRecordingState(RecordingState.RECORDING)
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
            if (result.isSuccess) {
                model.setSourceState(source, RecordingState3.READY)
                if (source == RecordingSource.CARD) {
                    model.syncCardState()
                } else {
                    model.setActiveSource(RecordingSource.PHONE)
                    model.setStarting(false)
                    // Reattach to a session the phone recording service already holds, if any.
                    PhoneRecordingService.activeSession?.value?.let { model.restoreSession(it) }
                }
                model.setHasActiveSource(model.activeSource() != null)
                model.updateNotification()
            }
            result.exceptionOrNull()?.let { error ->
                if (source == RecordingSource.CARD) {
                    model.setSourceState(RecordingSource.CARD, RecordingState3.READY)
                    model.cardStatus.value = model.cardRepository.cardStatusFlow().value
                    val connection = model.uiState().connection
                    val state = model.uiState().recordingState
                    val pending = model.uiState().stopPending || model.uiState().startPending
                    // Fall back to phone recording when the card cannot take over.
                    if (pending || state == RecordingState.IDLE || connection != ConnectionState.CONNECTED) {
                        model.switchSource(RecordingSource.PHONE, true)
                    } else {
                        model.syncCardState()
                        // The card stays the active source only while it is active and not idle.
                        model.setHasActiveSource(model.activeSource() == RecordingSource.CARD && model.recordingState() != RecordingState.IDLE)
                        model.showError(error.message ?: "无法开始录音")
                    }
                } else {
                    model.setStarting(false)
                    PhoneRecordingService.activeSession?.value?.let { model.restoreSession(it) }
                    model.showError(error.message ?: "无法开始录音")
                }
            }
        } finally {
            // Always reset to READY, including after failure or cancellation.
            model.setSourceState(source, RecordingState3.READY)
            if (source == RecordingSource.CARD) {
                model.syncCardState()
            }
            // Release the source only when it is this one, idle, with no visible dialog and
            // nothing busy.
            if (model.activeSource() == source && model.recordingState() == RecordingState.IDLE && !model.dialogState().visible && !model.isBusy()) {
                model.clearActiveSource()
            }
        }
    }
}
