/*
 * Runs one realtime transcription over a web socket and reports its progress to a
 * ConnectionMonitor. The instances made for one input share the connected, stopSent and completed
 * flags, so the listener's events and a racing close see one another's state. On the listener
 * path, onOpen comes first, then the started, transcript and completed messages. An onFailure or
 * onClosing that comes before completion reports an error through fail.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.json.JSONObject

/**
 * The realtime transcription's web socket (RealtimeAsrConnectTask makes one of each kind): as the socket's listener
 * (the first constructor) it reads the gateway's events, and as the connected stream (the second) it is closed when
 * a stop races the connection. The gateway's messages are JSON texts (chosen: no line shows them): `started` (the
 * session listens: the capture starts, its 16 kHz PCM frames going out as binary messages, then `{"type":"finish"}`
 * once the capture ends), `transcript` ({"text"}: the text recognised so far, into the input box), `completed` (the
 * input is done) and `error` ({"message"}). A failure or a close before `completed` ends the input with an error,
 * reported once; a connection that never opened may be retried.
 */
class RealtimeStream private constructor(
    val listener: ConnectionMonitor,
    val connected: AtomicBoolean,
    val stopSent: AtomicBoolean,
    val frameSender: AudioRecorder?,
    val sessionStarted: AtomicBoolean?,
    val errorReported: AtomicBoolean?,
    val completed: AtomicBoolean,
    val socket: WebSocket?,
) : WebSocketListener() {
    /**
     * Listener form: it holds no socket of its own and answers on the one passed to each callback.
     */
    constructor(
        listener: ConnectionMonitor, connected: AtomicBoolean, stopSent: AtomicBoolean, frameSender: AudioRecorder,
        sessionStarted: AtomicBoolean, errorReported: AtomicBoolean, completed: AtomicBoolean,
    ) : this(listener, connected, stopSent, frameSender, sessionStarted, errorReported, completed, null)

    /**
     * Stream form: it holds the opened socket so close can end it, and it has no session or error
     * flag.
     */
    constructor(
        stopSent: AtomicBoolean, frameSender: AudioRecorder, listener: ConnectionMonitor, connected: AtomicBoolean,
        socket: WebSocket, completed: AtomicBoolean,
    ) : this(listener, connected, stopSent, frameSender, null, null, completed, socket)

    /** Ends the input at once: the capture stops and the socket closes. */
    fun close() {
        frameSender?.stop()
        // stopSent is taken once. If the capture already sent the finish message, the socket is
        // not closed here, and a close that takes it first keeps the finish from being sent.
        if (stopSent.compareAndSet(false, true)) socket?.close(1000, null)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Marks that the handshake succeeded; onFailure reads it to decide whether a retry may be
        // made.
        connected.set(true)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val event = JSONObject(text)
        when (event.optString("type")) {
            "started" -> if (sessionStarted!!.compareAndSet(false, true)) {
                // The compareAndSet above ignores a repeated started message, so the capture
                // starts at most once.
                listener.onStateChanged(ConnectionState2.LISTENING)
                frameSender!!.start { frame ->
                    if (frame != null) {
                        // Each captured PCM frame goes out as one binary message.
                        webSocket.send(frame.toByteString())
                    } else if (stopSent.compareAndSet(false, true)) {
                        // A null frame marks the end of capture.
                        webSocket.send(JSONObject().put("type", "finish").toString())
                    }
                }
            }
            "transcript" -> listener.onTranscript(event.getString("text"))
            "completed" -> {
                // Set before the close, so the onClosing or onFailure that follows sees completion
                // and reports no error.
                completed.set(true)
                listener.onStateChanged(ConnectionState2.COMPLETED)
                // 1000 is the normal closure code.
                webSocket.close(1000, null)
            }
            "error" -> fail(RealtimeError(event.optString("message", "实时转写失败"), false, null))
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Example: a connect that fails before onOpen leaves connected false, which gives a
        // retryable error; after onOpen the error is final.
        if (!completed.get()) fail(RealtimeError("实时语音连接失败", !connected.get(), t))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with a normal close, which completes the closing handshake.
        webSocket.close(1000, null)
        if (!completed.get()) fail(RealtimeError("实时语音连接已断开", false, null))
    }

    private fun fail(error: RealtimeError) {
        // Only the first failure gets through, so an error message followed by the socket closing
        // is shown once.
        if (errorReported!!.compareAndSet(false, true)) {
            // The capture stops before the monitor hears of the error.
            frameSender?.stop()
            listener.launchProgress(error)
        }
    }
}
