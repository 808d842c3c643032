package unnamed

import androidx.compose.runtime.MutableState
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The identity screen's upload (VoiceRecordComposables.startUpload launches it, kind 9): the recorded
 * segments, joined in order as one 16 kHz mono 16-bit WAV (chosen: the segments are raw PCM), go to the
 * view model's voice sample upload. The screen's upload effect reads the result from the view model
 * (its busy flag and last error) and sets the status.
 */
class a9(
    private val vm: VoiceEnrollmentViewModel,
    private val speech: MessageSource,
    private val profileState: MutableState<*>,
    private val statusState: MutableState<*>,
    private val messageState: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        val pcm = ByteArrayOutputStream()
        synchronized(speech.buffer.chunks) {
            for (chunk in speech.buffer.chunks) {
                pcm.write(chunk)
            }
        }
        vm.uploadRecordedVoice(Base64.getEncoder().encodeToString(wav(pcm.toByteArray())))
    }

    /** A RIFF/WAVE file of [pcm]: 16 kHz, one channel, 16-bit little-endian samples. */
    private fun wav(pcm: ByteArray): ByteArray {
        val rate = ChunkBuffer.SAMPLE_RATE
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray(Charsets.US_ASCII)).putInt(36 + pcm.size)
        header.put("WAVE".toByteArray(Charsets.US_ASCII))
        header.put("fmt ".toByteArray(Charsets.US_ASCII)).putInt(16).putShort(1).putShort(1)
        header.putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray(Charsets.US_ASCII)).putInt(pcm.size)
        return header.array() + pcm
    }
}
