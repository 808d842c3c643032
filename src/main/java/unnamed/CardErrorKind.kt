package unnamed

/**
 * Why reading a card file failed: the card doesn't hold the file, the file's name or length
 * changed since it was listed, or the link to the card failed.
 */
enum class CardErrorKind {
    FILE_NOT_FOUND,
    FILE_IDENTITY_CHANGED,
    TRANSPORT,
}
