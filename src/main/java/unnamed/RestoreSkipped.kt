package unnamed

/** RecorderAdapter.resolveSessionForCopy's answer when no journal session may take the card file. */
object RestoreSkipped
