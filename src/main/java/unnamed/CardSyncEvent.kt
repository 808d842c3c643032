package unnamed

/** What CardSyncCoordinator tells its subscribers through its `events` flow. */
sealed interface CardSyncEvent
