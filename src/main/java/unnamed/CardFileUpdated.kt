package unnamed

/** A new card file was handled: the recording as it is after the upload eligibility check. */
data class CardFileUpdated(val recording: RecordingFile) : CardSyncEvent
