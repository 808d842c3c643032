package unnamed

/**
 * The "uploads" part of the capabilities document: the media types it accepts and supports, its
 * stable error codes, the Ogg artifact identity and artifact identity contracts, the duration and
 * size limits (null when absent or not positive), the client upload mode and the identity rules.
 */
data class UploadCapability(
    val acceptedMediaTypes: Set<String>,
    val supportedMediaTypes: Set<String>,
    val stableErrorCodes: Set<String>,
    val artifactIdentity: OggArtifactIdentityCapability?,
    val uploadArtifactIdentity: UploadArtifactIdentity?,
    val maxDurationMs: Long?,
    val maxFileSizeBytes: Long?,
    val clientUpload: ClientUploadCapability?,
    val sourceIdentity: UploadIdentityRules?,
)
