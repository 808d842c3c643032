package unnamed

import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The stop of the running recording (RecorderActionTask case 22 launches it once the status is
 * STOPPING): on the card ([fromCard]) the card runtime stops and the card's state is read again; on
 * the phone the recording service stops and the file it wrote goes into the local library as a new
 * recording, which the list then shows. A failure is shown; the status returns to READY however it
 * ends, as the pause and the start do. [completion] is the Kotlin lambda's (launch runs it with its
 * own continuation).
 */
class RecordSaveCoroutine(
    val viewModel: RecordingViewModel,
    val source: CardSource,
    val fromCard: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        try {
            val result = try {
                if (fromCard) {
                    RecordingCardManager.stopRecordingInternal(RecordingCardManager.getRuntime(model.context), 0L)
                    model.refreshCardState()
                } else {
                    val elapsed = model.defaultDuration.elapsedMillis(SystemClock.elapsedRealtime()) ?: 0L
                    val saved = model.recordingTracker.stopRecording(elapsed)
                    val exporter = model.audioExporter
                    AudioExporter.writeRecording(exporter, AudioExporter.prepareTargetFile(exporter, saved), PhoneIconCache.serialize(saved))
                    model.setState(RecordingState.IDLE)
                    model.reload(false)
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                // Cancellation is passed on, never shown as a failure.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Chosen text for a failure without a message.
            result.exceptionOrNull()?.let { model.showError(it.message ?: "结束录音失败，请重新确认录音状态") }
        } finally {
            model.setRecordingStatus(source, RecordingState3.READY)
        }
    }
}
