package unnamed

/** A recording on the card as a compensation task names it: its file name and the length it had when listed. */
data class CardRecordingRef(val fileName: String, val size: Long)
