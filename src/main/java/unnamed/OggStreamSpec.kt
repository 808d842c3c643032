package unnamed

/**
 * The Ogg Opus profile that the card's 40-byte packets are checked against (ItemFactory.kt's
 * validateOpusPacket): its name for the error text and the Opus framing codes it accepts besides
 * code 0 (only 3, a single CBR frame with optional zero padding, has any effect there).
 */
class OggStreamSpec(
    val name: String,
    val allowedFramingCodes: Set<Int>,
)
