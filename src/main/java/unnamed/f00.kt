/*
 * Drives the recording timer while the status is Recording. Every 100 ms it copies the voice
 * source's elapsed time into recordedMillis, and at 15,000 ms it stops the source and runs the
 * same release handling as lifting the button. The loop also ends when the source's recording flag
 * drops, so a normal release ends it at its next check. Any status other than Recording does
 * nothing.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The identity screen's status effect (VoiceRecordComposables.RecordScreen, relaunched on each status change):
 * while a take is recorded, the recorded time follows the voice source every 100 ms, and at 15 s (the limit the
 * screen shows, "Ns / 15s") the take ends as a release of the button would end it (chosen: the first commit
 * keeps the effect's body only in the missing class). The last constructor argument is the suspend lambda's
 * completion, which the caller passes as null.
 */
class f00(
    private val speech: MessageSource,
    private val status: MutableState<Any?>,
    private val recordedMillis: MutableLongState,
    private val draft: MutableState<Any?>,
    private val vm: VoiceEnrollmentViewModel,
    private val scope: CoroutineScope,
    private val errorMessage: MutableState<Any?>,
    private val hintMessage: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : xz0 {

    private val block: suspend CoroutineScope.() -> Unit = {
        if (status.value == UploadStatus.Recording) {
            while (speech.buffer.recording.get()) {
                recordedMillis.longValue = speech.timer.elapsedMillis()
                // With 100 ms polls the stop can land up to about 100 ms past 15 s. For example,
                // readings of 14,950 and then 15,040 stop at 15,040.
                if (recordedMillis.longValue >= 15_000L) {
                    speech.stop()
                    VoiceRecordComposables.onRecordReleased(speech, recordedMillis, draft, vm, scope, status, errorMessage,
                        hintMessage)
                    break
                }
                delay(100L)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(first, second)
}
