package unnamed

/** The user's voice identity as GET /me/voice-identity reports it. */
data class VoiceIdentity(
    val status: String,
    val captureChannel: String?,
    val identityVersion: Long?,
    val updatedAt: String?,
)
