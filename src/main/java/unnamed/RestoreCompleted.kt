package unnamed

/** RecorderAdapter.resolveSessionForCopy's answer once the card original was restored into the session. */
data class RestoreCompleted(val sessionId: String, val sourceBytes: Long)
