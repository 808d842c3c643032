package unnamed

/**
 * The handler that MeetingAudioSyncManager takes as its recording handler (a constructor
 * argument it keeps); no line calls a member of it.
 */
interface RecordingHandler
