package unnamed

/**
 * A card file's failed sync tries, as CardSyncManager keeps them (it calls the record
 * RecordingInfo): how many tries in a row failed without progress, the bytes saved at the last
 * one, when the next automatic try may run (0: now) and the last error code.
 */
data class RetryRecord(
    val count: Int,
    val progressBytes: Long,
    val nextRetryAtMillis: Long,
    val errorCode: String,
)
