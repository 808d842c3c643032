package unnamed

/**
 * The "recordingSessions" part of the capabilities document: the codecs a session accepts, the
 * artifact selection modes and the server-side materialization, each null when absent.
 */
data class RecordingSessionCapability(
    val acceptedCodecs: Set<String>,
    val artifactSelection: ArtifactSelectionModeCapabilities?,
    val materialization: MakiMaterializationCapabilities?,
)
