/*
 * Runs an assistant chat for one open conversation, with text replies and realtime voice input,
 * and keeps its UI-visible state in Compose state holders. A text message appends a user message
 * and an empty assistant placeholder, then streams the reply into it. An interrupted stream falls
 * back to polling the conversation over `delayPlan`. Voice input moves `stage` through CONNECTING,
 * the active stages and FINISHING, and assigning `activeStream` builds `socketSession`. reset,
 * closeSocket and handleRealtimeError each end the session: reset and closeSocket share the
 * session's closed flag, while reset and handleRealtimeError also clear the request flags.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.WebSocket
import android.media.MediaPlayer as AudioPlayer
import kotlin.jvm.internal.FunctionReferenceImpl as DiagnosticsLogger
import kotlinx.coroutines.CoroutineScope as AppCoroutineScope
import unnamed.ConversationDetail as CloudRecording
import unnamed.ConversationMessage as ChatMessage
import unnamed.MakiCloudPorts as MeetingList

class AssistantChatController(
    coroutineScope: AppCoroutineScope,
    val remoteService: MinutesTaskRepository,
    val configProvider: MeetingList,
    val settingsStore: ActionDispatcher2,
    val cacheStore: ActionDispatcher2,
    val sessionStore: ActionDispatcher2,
    val preferenceStore: ActionDispatcher2,
    val eventLogger: UserNotifier,
    val recorderFactory: DiagnosticsLogger,
    val tokenStore: ActionDispatcher2,
    val timeStore: ActionDispatcher2,
    @JvmField val messageNotifier: UserNotifier,
    val audioPlayer: AudioPlayer,
) {
    @JvmField val coroutineScope: CoroutineScope = coroutineScope

    var assistantMessage by mutableStateOf<CloudRecording?>(null)
    val isLoading by mutableStateOf(false)

    var inputText by mutableStateOf("")
    var isBusy by mutableStateOf(false)
    var stage by mutableStateOf<ConnectionState2?>(null)

    val elapsed = mutableLongStateOf(0L)
    val normalizedVolume = mutableFloatStateOf(0f)

    val realtimeErrorTracker = ErrorTracker(0)

    @JvmField var socketSession: RealtimeSession? = null
    @JvmField var inputDraft: String = ""
    @JvmField var currentCall: RealtimeCall? = null

    /**
     * Each entry is a wait in milliseconds before one poll, and a zero entry polls immediately.
     */
    val delayPlan: List<Long> = AssistantChatConstants.retryDelays

    @JvmField var currentRequestId: String? = null
    @JvmField var finishRequested: Boolean = false
    @JvmField var isStopping: Boolean = false
    @JvmField var isFinishing: Boolean = false
    @JvmField var isPaused: Boolean = false

    @JvmField var silenceTimer: Job? = null
    /**
     * The default is 120 000 ms, which is two minutes.
     */
    val timeoutMillis = mutableLongStateOf(120_000L)

    /**
     * This is kept until a reply arrives, so a resend of the same text in the same conversation
     * reuses its request id.
     */
    var lastRequest: PendingTextRequest? = null

    fun reset() {
        silenceTimer?.cancel()
        silenceTimer = null

        // The session is closed only once, even if reset runs again.
        socketSession?.let { session ->
            if ((session.closedFlag as AtomicBoolean).compareAndSet(false, true)) {
                (session.cancelledFlag as AtomicBoolean).set(true)
                (session.recorder as AudioRecorder).stop()
                // If no socket was ever stored, this throws after the flags are set and the
                // recorder has stopped.
                val socket = (session.socketRef as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property socket has not been initialized")
                (socket as WebSocket).cancel()
            }
        }
        // The reference is dropped even when another path had already closed the session.
        socketSession = null

        currentCall = null
        currentRequestId = null
        finishRequested = false
        isStopping = false
        isFinishing = false
        isPaused = false

        stage = null
        setElapsed(0L)
        setVolume(0f)

        isBusy = false
        inputText = ""
        assistantMessage = null
    }

    /**
     * Closes the realtime session once its input is finished or it has failed: the recorder stops
     * and the socket is closed normally (reset cancels it instead).
     */
    fun closeSocket() {
        // The closed flag is shared with reset, so only the first of the two to run stops the
        // recorder. The session object stays in `socketSession`.
        socketSession?.let { session ->
            if (session.closedFlag.compareAndSet(false, true)) {
                session.recorder.stop()
                session.socketRef.element?.close(1000, null)
            }
        }
    }

    fun stopRecording() {
        // This has no effect unless voice input is in one of the active stages.
        if (AssistantChatConstants.activeStages.contains(stage)) {
            isFinishing = true
            finishRequested = true
            stage = ConnectionState2.FINISHING
            cancelTimeout()
            socketSession?.finishInput()
        }
    }

    fun sendTextMessage() {
        // Nothing is sent while no conversation is open.
        val current = assistantMessage ?: return
        val content = inputText.trim()
        if (content.isEmpty() || isBusy) return
        if (AssistantChatConstants.activeStages.contains(stage)) {
            messageNotifier.show("请先结束语音输入")
            return
        }

        val requestedAt = Instant.now().toString()

        val existing = lastRequest
        // For example, if "hi" was sent and its reply never completed, sending "hi" again in the
        // same conversation keeps the old id. awaitAssistantReply can then match the turn by
        // clientTurnId. Any other text gets a new UUID.
        val requestId = if (existing != null && existing.recordingId == current.conversationId && existing.text == content) {
            existing.requestId
        } else {
            UUID.randomUUID().toString()
        }
        lastRequest = PendingTextRequest(current.conversationId, content, requestId)

        // This id lets ConversationStream find the placeholder it fills.
        val assistantMessageId = "stream-assistant-${UUID.randomUUID()}"
        val updated = current.copy(
            messages = current.messages + listOf(
                ChatMessage("local-user-${UUID.randomUUID()}", "user", content, requestedAt),
                ChatMessage(assistantMessageId, "assistant", "", requestedAt),
            ),
            updatedAt = requestedAt,
        )
        // The user message and the placeholder show immediately, before the server answers.
        assistantMessage = updated
        inputText = ""
        isBusy = true

        coroutineScope.launch {
            // The reply streams into the placeholder; a stream that ends early is checked by polling.
            try {
                try {
                    remoteService.api.streamMessageReply(ApiRequest(settingsStore.invoke() as String, requestId),
                        current.conversationId, content, ConversationStream(this@AssistantChatController, updated, assistantMessageId))
                    lastRequest = null
                } catch (e: AssistantReplyException) {
                    // Only an interrupted stream falls back to polling. Other reply errors reach
                    // the outer catch and are reported.
                    if (e.reason != ReplyErrorKind.INTERRUPTED) throw e
            awaitAssistantReply(
                recordingId = current.conversationId,
                requestId = requestId,
            )?.let {
                // If polling returns null, the conversation keeps whatever the stream had written.
                assistantMessage = it
                lastRequest = null
            }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                reportError("chat:$requestId", e)
            }
            // This runs after success or a reported error, but a cancellation skips it.
            isBusy = false
        }
    }

    /** The conversation the chat shows; the realtime voice callbacks compare its id with their own. */
    fun currentSession(): CloudRecording? = assistantMessage

    fun setVolume(volume: Float) { normalizedVolume.floatValue = volume }
    fun setElapsed(millis: Long) { elapsed.longValue = millis }

    fun reportError(key: String, error: Throwable) {
        // An insufficient-points error shows only once per key, because reportedKeys.add returns
        // false for a key already added. Other errors always show.
        if (error is InsufficientPointsException && !realtimeErrorTracker.reportedKeys.add(key)) return
        messageNotifier.show(error.toUserMessage())
    }

    fun cancelTimeout() {
        silenceTimer?.cancel()
        silenceTimer = null
    }

    fun sendRealtimeMessage(text: String, duration: Int, audioUrl: String?) {
        coroutineScope.launch {
            // `audioUrl` must be non-null here.
            RealtimeAsrConnectTask().run(this@AssistantChatController, text, audioUrl!!, duration)
        }
    }

    // Polls the recording after each planned delay until the reply for this request has finished.
    suspend fun awaitAssistantReply(
        recordingId: String,
        requestId: String,
    ): CloudRecording? {
        // This records whether any poll saw the turn still in progress.
        var stillRunning = false
        for (delayMillis in delayPlan) {
            if (delayMillis > 0L) {
                delay(delayMillis)
            }
            // A failed fetch counts as a miss, and the loop goes on to the next delay.
            val recording = try {
                remoteService.fetchTaskStatus(settingsStore.invoke() as String, recordingId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            // Polls where the latest turn is missing or belongs to another request are skipped.
            val task = recording?.latestTurn?.takeIf { it.clientTurnId == requestId } ?: continue
            // Ordinal 0 keeps polling, ordinal 1 returns the recording, and ordinal 2 throws.
            when (task.status.ordinal) {
                0 -> stillRunning = true
                1 -> return recording
                2 -> {
                    // A failure matching the credit code or message becomes
                    // InsufficientPointsException. Any other failure becomes a server error
                    // carrying its reason, or a default message when there is none.
                    if (task.failureCode != "insufficient_credits" &&
                        task.failureReason != "积分不足，无法继续使用参识纪要，请联系管理员。"
                    ) {
                        throw AssistantReplyException(
                            ReplyErrorKind.SERVER,
                            task.failureReason ?: "MakiAgent 回答失败，请重试。",
                        )
                    }
                    throw InsufficientPointsException(3)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // If every poll ran out while the turn was still in progress, the caller is told to resend
        // the same message. That resend reuses the request id through `lastRequest`. If the turn
        // was never seen, the result is null.
        if (stillRunning) {
            throw AssistantReplyException(
                ReplyErrorKind.STILL_RUNNING,
                "回答仍在处理中，请稍后发送同一条消息以恢复结果。",
            )
        }
        return null
    }

    fun handleRealtimeError(error: RealtimeError, key: String) {
        cancelTimeout()
        // The session is dropped here without being closed.
        socketSession = null
        // `isStopping` is true when the user cancelled the voice input. In that case the draft
        // comes back and the stage clears without any message.
        val wasStopping = isStopping

        if (wasStopping) inputText = inputDraft

        currentCall = null
        currentRequestId = null
        finishRequested = false
        isStopping = false
        isFinishing = false
        isPaused = false
        setElapsed(0L)
        setVolume(0f)
        stage = if (wasStopping) null else ConnectionState2.FAILED
        if (!wasStopping) {
            val cause = error.error
            // Credit errors go through reportError under a realtime key, so each shows only once
            // per key.
            if (cause is InsufficientPointsException) {
                reportError("realtime:$key", cause)
            } else {
                messageNotifier.show("${error.message}；可再次按住重试")
            }
        }
    }

    // The voice input's start and cancel (按住说话 and its slide up) and what RealtimeAsrConnectTask reads.

    /** The realtime transcription client (RealtimeAsrConnectTask opens its web socket). */
    val transcriber = RealtimeTranscriber()

    /** When the realtime session's ticket expires (RealtimeAsrConnectTask keeps it). */
    val sessionExpiry = java.util.concurrent.atomic.AtomicReference<String?>()

    /** A chat with no conversation open is released: a connection that arrives late is closed. */
    val isReleased: Boolean get() = assistantMessage == null

    /** The connected stream becomes the chat's realtime session (its recorder and socket). */
    var activeStream: RealtimeStream? = null
        set(stream) {
            field = stream
            // The session takes the current request id, or "" when there is none, and requires a
            // non-null frameSender. Assigning null clears the session.
            socketSession = stream?.let { RealtimeSession(currentRequestId ?: "", it.frameSender!!).apply { socketRef.element = it.socket } }
        }

    /**
     * 按住说话 pressed: a new realtime request for the open conversation, connecting (the text in the box
     * is kept as the draft that recognised text follows). Nothing while a text reply or a voice input runs.
     */
    fun startRecording() {
        val current = assistantMessage ?: return
        // Voice input cannot start while a text reply is pending or another voice input is active.
        if (isBusy || AssistantChatConstants.activeStages.contains(stage)) return
        inputDraft = inputText
        val requestId = UUID.randomUUID().toString()
        currentRequestId = requestId
        stage = ConnectionState2.CONNECTING
        // These arguments go to sendRealtimeMessage in its parameter order, with requestId in the
        // `audioUrl` position.
        sendRealtimeMessage(current.conversationId, 0, requestId)
    }

    /** The voice input cancelled (slid up and released): it finishes as cancelled, restoring the draft. */
    fun cancelRecording() {
        if (AssistantChatConstants.activeStages.contains(stage)) {
            // The flag is set before stopRecording, so a later handleRealtimeError treats the
            // outcome as a cancellation.
            isStopping = true
            stopRecording()
        }
    }
}
