package unnamed

/** The server's materialization of a recording session into one artifact, and where it got to. */
data class MaterializationInfo(
    val materializationId: String,
    val status: MaterializationStatus,
    val packagerVersion: String,
    val mediaType: String,
    val attempt: Int,
    val recordingId: String?,
    val transcriptionTaskId: String?,
    val failureCode: String?,
    val nextAttemptAt: String?,
    val queuedAt: String,
    val startedAt: String?,
    val completedAt: String?,
)
