package unnamed

/**
 * The last text sent to the assistant: the conversation, the text and the request id that a
 * second send of the same text reuses.
 */
data class PendingTextRequest(val recordingId: String, val text: String, val requestId: String)
