package unnamed

/** How a long recording is cut into segments: the hard maximum, where the cut search starts and ends, the context kept on each side, how silence is chosen and whether a hard boundary is the fallback. */
data class LongRecordingSegment(
    val hardMaxDurationMs: Long,
    val preferredCutSearchStartMs: Long,
    val cutSearchEndMs: Long,
    val contextPerSideMs: Long,
    val silenceSelection: String,
    val hardBoundaryFallback: Boolean,
)
