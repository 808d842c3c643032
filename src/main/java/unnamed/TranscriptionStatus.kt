/*
 * Lists the five statuses a transcription task can report.
 */
package unnamed

/** A cloud transcription task's status, as the server names it (uppercased). */
enum class TranscriptionStatus {
    QUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELED,
}
