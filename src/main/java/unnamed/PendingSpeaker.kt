package unnamed

/** A speaker of a cloud recording still awaiting the user's confirmation, with the name the server proposes ("" when none). */
data class PendingSpeaker(val speakerId: Int, val displayName: String)
