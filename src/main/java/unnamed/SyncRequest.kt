package unnamed

/**
 * One request in CardSyncCoordinator's conflated queue: whether the user asked for it, why, and
 * which files the reconcile downloads (only the journals' finalization targets, or, for an automatic
 * request on the current card, the finalization targets when there are any, else the files not yet synced).
 */
data class SyncRequest(
    val manual: Boolean,
    val reason: SyncTrigger,
    val finalizationOnly: Boolean = false,
    val automaticCurrentCard: Boolean = false,
)
