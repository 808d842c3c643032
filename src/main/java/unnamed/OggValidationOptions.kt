/*
 * Wraps one profile name for the Ogg check, with the card's default name as a compile-time
 * constant.
 */
package unnamed

/** The Ogg profile a card file is checked against before it is packaged as Ogg Opus. */
data class OggValidationOptions(val profile: String) {
    companion object {
        /** The card's own Ogg Opus profile, the one used when the capability names none. */
        const val CARD_PROFILE = "pnote-ogg-opus-v1"
    }
}
