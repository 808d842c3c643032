package unnamed

/**
 * What the app's worker factory (MinutesWorkerFactory) hands RecordingUploadWorker beside its
 * context and parameters: the local recording library as the upload sees it, the token store whose
 * token the calls carry, the cloud client, and the message center that tells the user of a failed
 * upload that needs them (insufficient credits).
 */
class UploadDependencies(
    val repository: RecordingRepository,
    val sessionStore: SecureTokenStore,
    val api: AgentApiClient,
    val feedback: MeetingSettings,
)
