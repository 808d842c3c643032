package unnamed

/**
 * What CardSyncManager is given to hand on the cloud recording ids of the card recordings it
 * uploads (it keeps it as a [RecordingIdListener]).
 */
fun interface RecordingIdDispatcher : RecordingIdListener
