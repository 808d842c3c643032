package unnamed

/** The capabilities' segmentedTranscription: whether long audio is transcribed in segments, and its limits (null where not positive). */
data class SegmentedTranscriptionCapability(
    val enabled: Boolean,
    val state: String,
    val strategy: String,
    val policyVersion: String?,
    val maxSegmentDurationMs: Long?,
    val preferredCutSearchStartMs: Long?,
    val maxParallelSegmentsPerRecording: Int?,
)
