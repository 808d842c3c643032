package unnamed

/** The capabilities' pnoteOggOpusProfile: the Ogg Opus packaging the server accepts from the recording card (-1 or "" where the server gave nothing). */
data class OggOpusProfile(
    val profileId: String,
    val packagerVersion: String,
    val codec: String,
    val channels: Int,
    val sampleRate: Int,
    val frameDurationMs: Int,
    val packetBytes: Int,
    val framingCode: Int,
    val allowedFramingCodes: Set<Int>,
    val preSkip: Int,
    val realDeviceVerified: Boolean,
    val enabled: Boolean,
)
