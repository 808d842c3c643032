package unnamed

/**
 * What an upload starts from: the recording (with its initialisation key saved), the media the
 * service already holds, if any, and the card source artifact to identify, if any.
 */
data class UploadSeed(
    val recording: RecordingFile,
    val mediaIdentity: MediaIdentity?,
    val sourceArtifact: SourceArtifactIdentity?,
)
