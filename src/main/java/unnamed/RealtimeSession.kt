/*
 * Bundles one voice input's id, recorder and socket slot with two once-only flags.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import okhttp3.WebSocket

/**
 * One realtime voice input of the assistant chat: its session id, the microphone recorder feeding
 * it, the web socket it streams over (set once the socket opens), and the flags that make closing
 * and cancelling happen once.
 */
class RealtimeSession(val id: String, val recorder: AudioRecorder) {
    /**
     * Both start false; being atomic, each can be test-and-set from any thread without a lock.
     */
    val closedFlag = AtomicBoolean(false)
    val cancelledFlag = AtomicBoolean(false)
    val socketRef = Ref.ObjectRef<WebSocket?>()

    /** Ends the input: the recorder stops, so no more audio is sent; the socket stays open for the result. */
    fun finishInput() {
        // Only the capture ends here; socketRef is left as it is.
        recorder.stop()
    }
}
