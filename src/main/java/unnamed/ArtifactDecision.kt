package unnamed

/** Which artifact the server chose for a recording session, and what came of it. */
data class ArtifactDecision(
    val state: String,
    val selectedSource: String,
    val manifestSha256: String,
    val packagerVersion: String?,
    val uploadId: String?,
    val recordingId: String?,
    val transcriptionTaskId: String?,
    val failureCode: String?,
)
