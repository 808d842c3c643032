package unnamed

/** The capabilities' recording-session identity rule: its fields and whether it is enabled. */
data class RecordingSessionIdentityCapability(
    val fields: Set<String>,
    val enabled: Boolean,
)
