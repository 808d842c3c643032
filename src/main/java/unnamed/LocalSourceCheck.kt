package unnamed

/**
 * What RecordingUploadScheduler.checkLocalSource finds for a recording: SourceAvailable when it has a
 * local file to upload, SourceUnsupported with the reason otherwise (CardSyncCoordinator matches the
 * two exhaustively).
 */
sealed interface LocalSourceCheck
