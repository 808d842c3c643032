package unnamed

/**
 * The audio track format of one phone recording segment (MIME type, sample rate, channel count), as
 * SuspendBlock's segment merge reads it from each segment: every later segment must equal the first,
 * whose track the merged file takes.
 */
data class AudioTrackFormat(
    val mimeType: String,
    val sampleRate: Int,
    val channelCount: Int,
)
