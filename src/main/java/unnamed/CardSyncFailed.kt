package unnamed

/** A reconcile failed, or a manual one couldn't run (card not connected or not idle): the message to show. */
data class CardSyncFailed(val message: String, val manual: Boolean) : CardSyncEvent
