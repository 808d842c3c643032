package unnamed

/**
 * One link of RecordingCacheIndex: the realtime journal session that a card file (its card's
 * serial, name, length and recording time) was recorded into, the local recording made from it,
 * and the version of the client wrapper its artifact was packaged with (null when none).
 */
data class CardCacheLink(
    val sessionId: String,
    val deviceId: String?,
    val fileName: String,
    val bytes: Long,
    val recordedAtMillis: Long,
    val recordingId: String,
    val wrapperVersion: String? = null,
)
