package unnamed

/** The user cancelled the card's background sync (the runtime service's 取消同步); the card's originals stay on the card. */
data object SyncCancelled : CardSyncEvent
