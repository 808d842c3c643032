package unnamed

/**
 * The packager that CardSyncManager is given for card recordings (the Ogg Opus path chosen from the
 * service's media capability); no line in the first commit makes one.
 */
interface RecordingPackagingCoordinator : AudioPackager
