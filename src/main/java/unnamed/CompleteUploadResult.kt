package unnamed

/** What POST /uploads/{id}/complete answers: the recording made from the upload and its transcription task. */
data class CompleteUploadResult(
    val uploadId: String,
    val recordingId: String,
    val transcriptionTaskId: String,
    val recordingStatus: String,
    val transcriptionStatus: TranscriptionStatus,
    val recordingSessionId: String?,
    val manifestSha256: String?,
    val packagerVersion: String?,
)
