package unnamed

/**
 * A resumable upload as the cloud keeps it (POST /uploads, GET /uploads/{id}): its status, the
 * offset the next chunk starts at, the bytes received of the whole file, when it expires, its
 * limits and the recording session identity it was created with.
 */
data class UploadSession(
    val uploadId: String,
    val status: UploadSessionStatus,
    val nextOffset: Long,
    val receivedBytes: Long,
    val fileSizeBytes: Long,
    val expiresAt: String,
    val limits: UploadLimits,
    val recordingSessionId: String?,
    val manifestSha256: String?,
    val packagerVersion: String?,
)
