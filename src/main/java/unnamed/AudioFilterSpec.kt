package unnamed

/** A setting of the card's audio path: the microphone gain the card is set to. */
data class AudioFilterSpec(val gain: Int)
