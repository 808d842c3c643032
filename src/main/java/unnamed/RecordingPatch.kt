package unnamed

/** An edit of a cloud recording: the revision it applies to, and the title or favourite flag to set (null leaves it as is). */
data class RecordingPatch(
    val expectedRevision: Long,
    val title: String? = null,
    val isFavorite: Boolean? = null,
)
