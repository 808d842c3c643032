package unnamed

/**
 * How an upload may identify what it was made from: whether the recording session identity and
 * the source artifact identity exclude each other, the rule for each, and the media types for
 * which an identity is required or optional.
 */
data class UploadIdentityRules(
    val mutuallyExclusive: Boolean,
    val recordingSession: RecordingSessionIdentityCapability?,
    val artifact: SourceArtifactIdentityCapability?,
    val requiredForMediaTypes: Set<String>,
    val optionalForMediaTypes: Set<String>,
)
