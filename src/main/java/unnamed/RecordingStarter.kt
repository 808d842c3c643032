/*
 * Starts recording from either the card or the phone, then reconciles view-model state. The start
 * runs inside a Result so that cancellation still propagates while other failures drive recovery.
 * On success the source is marked READY and the source flags and timer are refreshed. A card
 * failure may fall back to the phone, and a phone failure resets the recording flag and shows an
 * error. The finally block always resets the source status and clears the active source when it
 * sits idle with no dialog open and nothing busy.
 */
package unnamed

import android.os.SystemClock
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.util.concurrent.CancellationException

class RecordingStarter(private val controller: RecordingViewModel, private val source: CardSource) {
    suspend operator fun invoke() {
        val model = controller
        val tracker = model.recordingTracker
        try {
            val result = try {
                if (source == CardSource.CARD) {
                    model.cardSyncCoordinator.cancelTransferJobs()
                    // A failed automatic card cleanup is reported but does not abort the start.
                    val cleanup = try {
                        RollingCleanup.cleanUp(model, true)
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stays cancellable instead of
                        // being reported as a cleanup failure.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                    cleanup.exceptionOrNull()?.let { model.showError(it.message ?: "录音卡自动清理失败") }
                    model.recordingRepository.startSource()
                } else {
                    tracker.startRecording()
                    // The duration restarts at zero, with the current monotonic clock reading as
                    // its start point.
                    model.defaultDuration = RecordingDuration(0L, SystemClock.elapsedRealtime())
                    model.setState(RecordingState.RECORDING)
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
            if (result.isSuccess) {
                // Both branches reset this source's status to READY, and the finally block sets it
                // again.
                model.setRecordingStatus(source, RecordingState3.READY)
                if (source == CardSource.CARD) {
                    model.refreshCardState()
                } else {
                    model.setActiveSource(CardSource.PHONE)
                    model.setRecording(false)
                    // The UI picks up the service's current recording state only if the service
                    // has published one.
                    PhoneRecordingService.recordingState.value?.let { model.applyRecordingState(it) }
                }
                model.setHasActiveSource(model.getSourceType() != null)
                model.updateTimer()
            }
            result.exceptionOrNull()?.let { error ->
                if (source == CardSource.CARD) {
                    model.setRecordingStatus(CardSource.CARD, RecordingState3.READY)
                    model.refreshCardState()
                    val connection = model.uiState().connection
                    val state = model.uiState().state
                    val pending = model.uiState().stopConfirmationPending || model.uiState().isPending
                    // Fall back to phone recording when the card cannot take over.
                    if (pending || state == RecordingState.IDLE || connection != ConnectionState.CONNECTED) {
                        model.startRecordingSource(CardSource.PHONE, true)
                    } else {
                        model.refreshCardState()
                        // The card stays marked active only while it is the current source and its
                        // phase is not IDLE.
                        model.setHasActiveSource(model.getSourceType() == CardSource.CARD && model.getRecordingPhase() != RecordingState.IDLE)
                        model.showError(error.message ?: "无法开始录音")
                    }
                } else {
                    model.setRecording(false)
                    // The phone path skips the fallback and only resynchronises with the service
                    // before showing the error.
                    PhoneRecordingService.recordingState.value?.let { model.applyRecordingState(it) }
                    model.showError(error.message ?: "无法开始录音")
                }
            }
        } finally {
            model.setRecordingStatus(source, RecordingState3.READY)
            if (source == CardSource.CARD) {
                model.refreshCardState()
            }
            // For example, a phone start that failed leaves the phase IDLE, so with no dialog
            // showing and nothing busy the phone source is cleared.
            if (model.getSourceType() == source && model.getRecordingPhase() == RecordingState.IDLE && !model.dialogVisible.value && !model.isBusy()) {
                model.clearActiveSource()
            }
        }
    }
}
