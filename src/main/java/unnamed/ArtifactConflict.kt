package unnamed

/** What the service reports for an upload it already has: the existing recording and the selected artifact. */
data class ArtifactConflict(
    val existingRecording: ConflictingArtifact?,
    val selectedArtifact: ConflictingArtifact?,
)
