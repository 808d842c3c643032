/*
 * Opens a session for the recording, runs a SessionStep only if shouldRun still holds, and
 * releases the session once opened, even when the step throws.
 */
package unnamed

class SessionConnector(private val owner: RecordingFileProcessor) {

    suspend operator fun invoke(recording: RecordingFile, shouldRun: () -> Boolean): RecordingFile? {
        val session = owner.sessionFactory.open(recording)

        try {
            if (!shouldRun()) {
                return null
            }
            return owner.runStep(SessionStep(shouldRun, session, owner))
        } finally {
            session.release()
        }
    }
}
