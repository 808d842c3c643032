/*
 * Handles a failed realtime connect: stale calls return silently, and non-retryable or terminal
 * states report the error. Otherwise it waits, rechecks the session and resends with the attempt
 * incremented.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.MeetingAudioSyncManager as RecordingSyncer

suspend fun RetryConnectContinuation(
    controller: AssistantChatController,
    sessionId: String,
    requestId: String,
    error: RealtimeError,
    attempt: Int,
) {
    val session = controller.currentSession()
    if (session?.conversationId != sessionId || controller.currentRequestId != requestId) {
        return
    }
    // Only attempt 0 or lower can retry; attempt 0 becomes attempt 1 after a 400 ms wait.
    if (!error.retryable || controller.isPaused || controller.finishRequested || controller.isStopping || attempt >= 1) {
        controller.handleRealtimeError(error, requestId)
        return
    }
    controller.stage = ConnectionState2.RETRYING
    val nextAttempt = attempt + 1
    // The first retry waits less than any later one.
    val delayMs = if ((if (nextAttempt < 1) 1 else nextAttempt) == 1) 400L else 800L
    delay(delayMs)
    val current = controller.currentSession()
    if (current?.conversationId == sessionId && controller.currentRequestId == requestId && !controller.finishRequested && !controller.isStopping) {
        controller.stage = ConnectionState2.CONNECTING
        controller.sendRealtimeMessage(sessionId, attempt + 1, requestId)
    } else if (controller.currentRequestId == requestId) {
        controller.handleRealtimeError(
            RealtimeError("实时语音连接尚未准备好", false, null),
            requestId
        )
    }
}

private suspend fun uploadAll(syncer: RecordingSyncer, recordings: List<RecordingFile>) {
    // Each sync finishes before the next starts, and a throw stops the rest.
    for (recording in recordings) {
        syncer.syncRecording(recording, false)
    }
}
