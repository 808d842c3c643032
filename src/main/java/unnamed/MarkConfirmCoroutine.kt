/*
 * Sends one speaker-label task for a recording, then fetches the recording again from the fallback
 * repository and checks that its labels match the requested action before messaging the user.
 * After each suspending step, the code checks isCurrentSession, so a replaced session gets no
 * messages or updates. When the request fails, it still tries a refetch to show the server state,
 * then shows the error and may restart voice binding. The finally block always removes the
 * recording id from allowedTags, but only for the current session.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Sends a speaker mark request for [currentRecording] and reports the outcome while the session is still current.
 */
internal suspend fun runSpeakerMark(
    viewModel: VoiceEnrollmentViewModel,
    id: String,
    sessionId: Long,
    currentRecording: RecordingFile,
    speakerLabelId: Int,
    action: TaskKind,
) {
    // The id is read once, so the request, the refetch and the finally cleanup all use the same
    // key.
    val targetVersion = currentRecording.id
    try {
        val result = runCatching {
            viewModel.repository.createTaskAsync(
                id,
                targetVersion,
                speakerLabelId,
                action,
                currentRecording.speakerLabelsRevision,
            )
            viewModel.fallbackRepository.updateTask(id, targetVersion) as RecordingFile
        }.onFailure { if (it is CancellationException) throw it }
        result.fold(
            onSuccess = { updatedRecording ->
                if (!viewModel.isCurrentSession(id, sessionId)) return@fold
                viewModel.errorReporter.invoke(updatedRecording)
                val success = when (action) {
                    TaskKind.CONFIRM_SELF -> updatedRecording.isMarkedAsSelf(speakerLabelId)
                    // A recording with no speaker identity counts as having no pending speakers,
                    // so clearing a candidate then succeeds.
                    TaskKind.CLEAR_CANDIDATE -> updatedRecording.speakerIdentity?.pendingSpeakers.orEmpty()
                        .none { (it as PendingSpeaker).speakerId == speakerLabelId }
                    TaskKind.REMOVE_SELF -> !updatedRecording.isMarkedAsSelf(speakerLabelId)
                }
                if (success) {
                    val message = when (action) {
                        TaskKind.CONFIRM_SELF -> "已确认本人，后续纪要将使用此身份"
                        TaskKind.CLEAR_CANDIDATE -> "已取消该候选提示"
                        TaskKind.REMOVE_SELF -> "已撤销本人标注"
                    }
                    viewModel.messenger.invoke(message)
                } else {
                    // The call returned, but the labels do not yet show the change, so the user is
                    // told to check and retry.
                    viewModel.messenger.invoke("发言人标注尚未更新，请核对当前内容后重试")
                }
            },
            onFailure = { throwable ->
                if (!viewModel.isCurrentSession(id, sessionId)) {
                    return@fold
                }
                // Reload the recording after the failed request.
                runCatching { viewModel.fallbackRepository.updateTask(id, targetVersion) }
                    .onFailure { if (it is CancellationException) throw it }
                    .onSuccess { refreshed ->
                        if (viewModel.isCurrentSession(id, sessionId)) {
                            // The refreshed recording is reported only if the session is still
                            // current after the refetch.
                            viewModel.errorReporter.invoke(refreshed)
                        }
                    }
                if (!viewModel.isCurrentSession(id, sessionId)) return@fold
                viewModel.messenger.invoke(throwable.toUserMessage())
                if (
                    throwable is AccountBindException &&
                    throwable.response.code == ErrorCodes.VOICE_IDENTITY_STATE_INVALID
                ) {
                    // Voice binding restarts only for an AccountBindException carrying
                    // VOICE_IDENTITY_STATE_INVALID.
                    viewModel.startVoiceBinding()
                }
            },
        )
    } finally {
        // This runs after success, failure or cancellation.
        if (viewModel.isCurrentSession(id, sessionId)) {
            viewModel.allowedTags = viewModel.allowedTags - targetVersion
        }
    }
}
