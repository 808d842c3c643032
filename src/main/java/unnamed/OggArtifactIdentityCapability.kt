package unnamed

/** The capabilities' uploads.oggArtifactIdentity: the identity fields an Ogg upload carries and whether they are required. */
data class OggArtifactIdentityCapability(
    val fields: Set<String>,
    val required: Boolean,
)
