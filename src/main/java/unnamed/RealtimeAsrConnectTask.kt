/*
 * Fetches a realtime transcription ticket for a note and, if the controller still has the same
 * conversation and request id, checks the model and audio format and opens a WebSocket. The socket
 * listener and the stream wrapper share connection flags, and the stream becomes the controller's
 * active stream. On a fetch failure the task either reports an error or waits and calls
 * sendRealtimeMessage again with the next attempt number.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import okhttp3.Request

class RealtimeAsrConnectTask {
    suspend fun run(viewModel: AssistantChatController, noteId: String, sessionId: String, attempt: Int) {
        val result = try {
            val api = viewModel.remoteService
            val credential = viewModel.settingsStore.invoke() as String
            Result.success(api.fetchTaskResult(credential, noteId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            val config = result.getOrThrow()
            // A result for another conversation or request id is dropped without any report.
            if (viewModel.currentSession()?.conversationId == noteId && viewModel.currentRequestId == sessionId) {
                viewModel.sessionExpiry.set(config.expiresAt)
                val transcriber = viewModel.transcriber
                val listener = ConnectionMonitor(viewModel, noteId, sessionId, config, attempt)
                val sampleRate = config.sampleRate
                require(config.model == "qwen-audio-3.0-asr-flash-streaming") {
                    "\u4ec5\u652f\u6301 Qwen Audio 3.0 \u5b9e\u65f6\u8f6c\u5199"
                }
                require(sampleRate == 16000 && config.audioFormat == "pcm") {
                    "\u5b9e\u65f6\u8f6c\u5199\u97f3\u9891\u683c\u5f0f\u65e0\u6548"
                }
                val frameSender = AudioRecorder(sampleRate, listener)
                val request = Request.Builder()
                    .url(config.gatewayUrl)
                    .header("Authorization", "Bearer " + config.ticket)
                    .build()
                listener.onStateChanged(ConnectionState2.CONNECTING)
                // The connected, stopSent and completed flags go to both the listener and the
                // stream wrapper, so each sees the other's updates.
                val connected = AtomicBoolean(false)
                val stopSent = AtomicBoolean(false)
                val completed = AtomicBoolean(false)
                val sessionStarted = AtomicBoolean(false)
                val errorReported = AtomicBoolean(false)
                val socketListener = RealtimeStream(
                    listener, connected, stopSent, frameSender, sessionStarted, errorReported, completed
                )
                val socket = transcriber.client.newWebSocket(request, socketListener)
                val stream = RealtimeStream(stopSent, frameSender, listener, connected, socket, completed)
                viewModel.activeStream = stream
                // This is checked after the socket opens, so a stop or release that arrived during
                // the fetch still closes the new stream.
                if (viewModel.isStopping || viewModel.isReleased) {
                    stream.close()
                }
            }
            return
        }

        if (viewModel.currentSession()?.conversationId != noteId || viewModel.currentRequestId != sessionId) return
        val fatal = error is InsufficientPointsException
        // No retry happens when points are insufficient, on a non-retryable bind error, while
        // stopping or released, or once attempt reaches 1. So attempt 0 retries at most once.
        if (fatal || (error is AccountBindException && !error.response.retryable) ||
            viewModel.isStopping || viewModel.isReleased || attempt >= 1
        ) {
            val message = error.toUserMessage()
            viewModel.handleRealtimeError(RealtimeError(message, false, if (fatal) error else null), sessionId)
            return
        }
        viewModel.stage = ConnectionState2.RETRYING
        // For attempt 0 this gives 1, so the wait before the retry is 400 ms.
        val nextAttempt = (attempt + 1).coerceAtLeast(1)
        delay(if (nextAttempt == 1) 400L else 800L)

        // Rechecked after the delay because the session may have changed or stopped while waiting.
        if (viewModel.currentSession()?.conversationId == noteId && viewModel.currentRequestId == sessionId &&
            !viewModel.isStopping && !viewModel.isReleased
        ) {
            viewModel.stage = ConnectionState2.CONNECTING
            viewModel.sendRealtimeMessage(noteId, attempt + 1, sessionId)
        } else if (viewModel.currentRequestId == sessionId) {
            viewModel.handleRealtimeError(
                RealtimeError("\u5b9e\u65f6\u8bed\u97f3\u8fde\u63a5\u5c1a\u672a\u51c6\u5907\u597d", false, null),
                sessionId
            )
        }
    }
}
