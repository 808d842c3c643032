package unnamed

/**
 * The file an upload is opened for (POST /uploads): name, media type, size, SHA-256, duration,
 * source ("PHONE" or "CARD") and creation time, with the optional identity of the recording
 * session or of the card's source artifact (mutually exclusive).
 */
data class UploadRequest(
    val fileName: String,
    val mediaType: String,
    val fileSizeBytes: Long,
    val checksumSha256: String,
    val durationMs: Long,
    val source: String,
    val createdAt: String,
    val recordingSessionId: String? = null,
    val manifestSha256: String? = null,
    val packagerVersion: String? = null,
    val sourceArtifactIdentity: SourceArtifactIdentity? = null,
)
