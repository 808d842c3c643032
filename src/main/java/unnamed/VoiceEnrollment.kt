package unnamed

/** One voice enrollment (/me/voice-enrollments): its id, expiry, capture channel, status and failure code. */
data class VoiceEnrollment(
    val enrollmentId: String,
    val expiresAt: String?,
    val captureChannel: String,
    val status: String,
    val failureCode: String?,
)
