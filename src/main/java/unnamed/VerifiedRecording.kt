package unnamed

/** A card recording found again on the card with its name and length unchanged, and that length. */
data class VerifiedRecording(val recording: CardRecordingRef, val size: Long)
