package unnamed

/**
 * Why a downloaded card file failed the completeness check before packaging; its lower-case name
 * is the sync failure's error code, and such a failure repeats on every try.
 */
enum class CompletenessFailure {
    /** The file's length is not a whole number of the card's 40-byte frames. */
    FRAME_ALIGNMENT_INVALID,
}
