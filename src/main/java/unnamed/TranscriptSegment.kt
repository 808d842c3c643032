package unnamed

/** One timed line of a cloud transcript, with the speaker it was heard from when known. */
data class TranscriptSegment(
    val beginMs: Long,
    val endMs: Long,
    val text: String,
    val speakerId: Int?,
)
