/*
 * Lists the inbox message kinds; because they are exchanged by name, renaming one breaks messages
 * to and from the cloud.
 */
package unnamed

/** What an inbox message is about; sent to and read from the cloud by its name. */
enum class NotificationKind {
    TRANSCRIPTION_COMPLETED,
    TRANSCRIPTION_FAILED,
    UPDATE_AVAILABLE,
    AGENT_ANALYSIS_COMPLETED,
    AGENT_ANALYSIS_FAILED,
}
