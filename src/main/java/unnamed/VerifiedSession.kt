package unnamed

/** A journal session whose blocks were checked against the card original of [sourceBytes] bytes. */
data class VerifiedSession(val sessionId: String, val sourceBytes: Long)
