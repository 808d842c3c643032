package unnamed

/** A cloud transcription task as GET /transcription-tasks/{id} reports it. */
data class TranscriptionTaskResult(
    val taskId: String,
    val recordingId: String,
    val status: TranscriptionStatus,
    val transcriptText: String?,
    val segments: List<TranscriptSegment>,
    val chargedCredits: Long?,
    val failureCode: String?,
    val failureReason: String?,
    val createdAt: String,
    val updatedAt: String,
    val completedAt: String?,
    val retryable: Boolean,
)
