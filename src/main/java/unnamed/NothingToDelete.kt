package unnamed

/** Cleanup is due, but no card file is confirmed in the cloud yet; the card's free and target bytes. */
data class NothingToDelete(val freeBytes: Long, val targetFreeBytes: Long) : ClearedResultType
