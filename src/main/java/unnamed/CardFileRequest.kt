package unnamed

/**
 * A card file to read: its name on the card, its length as listed, the card's serial, and when it
 * was recorded (null when the name doesn't say).
 */
data class CardFileRequest(
    val fileName: String,
    val expectedBytes: Long,
    val deviceId: String?,
    val recordedAtMillis: Long?,
)
