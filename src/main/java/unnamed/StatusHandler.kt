package unnamed

/**
 * The handler that MeetingAudioSyncManager takes as its status handler (a constructor
 * argument it keeps); no line calls a member of it.
 */
interface StatusHandler
