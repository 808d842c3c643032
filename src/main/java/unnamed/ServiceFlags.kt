/*
 * Combines the requested flags with the sync status into three answers (running, busy and
 * cancellable), each computed again on every call. An active sync counts toward all three, any
 * flag counts toward running, and only the file flags count toward busy.
 */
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
) {
    /** A background sync of the card's files is under way (its status is active). */
    fun isSyncing(): Boolean = status.active

    /** The service is wanted: some flag is requested or a sync is under way. */
    fun isRunning(): Boolean = requestedFlags.isNotEmpty() || isSyncing()

    /** A card file is being transferred, verified or transcoded, or a sync is under way: the service must not stop. */
    fun isBusy(): Boolean = isSyncing() || requestedFlags.any {
        // Example: {RECORDING} alone is running but not busy, and adding FILE_VERIFY makes it
        // busy. An empty set with an inactive status is neither.
        it == ServiceFlag.FILE_TRANSFER || it == ServiceFlag.FILE_VERIFY || it == ServiceFlag.FILE_TRANSCODE
    }

    /** The notification offers 取消同步 while a sync is under way. */
    fun isSyncCancellable(): Boolean = isSyncing()
}
