package unnamed

/**
 * Why the card's foreground service is wanted: the flags the card's users have asked for, and the
 * card's background sync status that the service's notification shows (SystemApis.updateNotification
 * sets it; idle until the sync publishes one).
 */
data class ServiceFlags(
    val requestedFlags: Set<ServiceFlag> = emptySet(),
    @JvmField val status: CardBackgroundSyncStatus = CardBackgroundSyncStatus(
        CardSyncStage.IDLE, false, null, 0, 0, 0L, 0L, 0L, 0L, 0.0, null, null, null, 0,
    ),
)
