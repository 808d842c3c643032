package unnamed

/** A follow-up conversation on an analysis task: its agent, its messages and its latest turn. */
data class ConversationDetail(
    val conversationId: String,
    val analysisTaskId: String,
    val recordingId: String,
    val agent: AgentInfo,
    val messages: List<ConversationMessage>,
    val createdAt: String,
    val updatedAt: String,
    val latestTurn: MakiConversationTurn?,
)
