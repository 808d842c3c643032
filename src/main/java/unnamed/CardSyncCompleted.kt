package unnamed

/** A reconcile finished with the card still connected: the number of files downloaded. */
data class CardSyncCompleted(val downloaded: Int, val manual: Boolean) : CardSyncEvent
