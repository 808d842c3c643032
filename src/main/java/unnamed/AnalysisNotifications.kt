/*
 * Turns an analysis task's outcome into an inbox message tied to the task intent and its
 * recording. completion chooses the message by the task's state and reuses failure for failed
 * tasks, so both paths build the same failure id.
 */
package unnamed

/**
 * The inbox messages of an agent analysis (AgentAnalysisWorker): they point at the recording and at
 * the task intent, whose result the message center opens. The outcome is part of the id, as with
 * the transcription messages, so one task's success and failure never share an id.
 */
object AnalysisNotifications {
    /**
     * The task could not be analysed; [message] is what the task shows as its failure. The title is
     * the worker's own text for a failed analysis.
     */
    fun failure(intent: ShareTarget, message: String): AppNotification = AppNotification(
        id = "agent-analysis-" + intent.intentId + "-failed",
        type = NotificationKind.AGENT_ANALYSIS_FAILED,
        title = "智能体分析失败",
        body = message,
        recordingId = intent.recordingId,
        taskIntentId = intent.intentId,
    )

    /**
     * The message for a task that reached a terminal state: its result when it succeeded, its
     * failure message when it failed; a cancelled task gets none. No line gives a success text: the
     * message names the agent and the recording.
     */
    fun completion(intent: ShareTarget, analysis: MakiAnalysisTask): AppNotification? = when (analysis.status) {
        // On success, the agent's name becomes the title and the recording's name the body.
        AnalysisStatus.SUCCEEDED -> AppNotification(
            id = "agent-analysis-" + intent.intentId + "-succeeded",
            type = NotificationKind.AGENT_ANALYSIS_COMPLETED,
            title = intent.agentName,
            body = intent.recordingName,
            recordingId = intent.recordingId,
            taskIntentId = intent.intentId,
        )
        // A failed task without its own message gets the fixed failure title as its body. Because
        // the id depends only on the intent and the outcome, every failure for one intent builds
        // the same id.
        AnalysisStatus.FAILED -> failure(intent, analysis.failureMessage ?: "智能体分析失败")
        else -> null
    }
}
