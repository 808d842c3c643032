package unnamed

/** A stretch of a recording session the server holds no audio for: the block sequence, its samples and the reason. */
data class RecordingGap(
    val sequence: Int,
    val startSample: Long,
    val sampleCount: Long,
    val reason: String,
)
