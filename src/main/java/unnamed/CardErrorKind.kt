/*
 * Sorts card file read failures so callers can tell a missing or changed file from a truncated or
 * failed transfer and from an invalid range request.
 */
package unnamed

/**
 * Why reading a card file failed: the card doesn't hold the file, the file's name or length
 * changed since it was listed, the card stopped sending before the range was in (short read), or
 * the link to the card failed (RecordingFormatter's hints name card_transport_short_read and
 * card_transport_transport).
 */
enum class CardErrorKind {
    FILE_NOT_FOUND,
    FILE_IDENTITY_CHANGED,
    SHORT_READ,
    TRANSPORT,
    // The first commit's CardFileErrorCode.INVALID_RANGE (RangedFileReadJob): a negative generation or a
    // range outside the file.
    INVALID_RANGE,
}
