package unnamed

/**
 * The options a RecordingController reads for each session (its settings function gives them).
 * No line reads a member of them.
 */
class SessionOptions
