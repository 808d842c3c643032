package unnamed

/** A recording or artifact that the service already holds, with the cloud ids it reports (either may be missing). */
data class ConflictingArtifact(val recordingId: String?, val transcriptionTaskId: String?)
