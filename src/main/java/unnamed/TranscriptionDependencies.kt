package unnamed

/**
 * What the app's worker factory (MinutesWorkerFactory) hands TranscriptionMonitorWorker beside its
 * context and parameters: the cloud client, the token store whose token the calls carry, the
 * message center that stores and posts the outcome, and the local recording library that takes
 * the transcript. They are the services AgentAnalysisWorker gets in its WorkerDependencies.
 */
class TranscriptionDependencies(
    val client: AgentApiClient,
    val apiSettings: SecureTokenStore,
    val notifier: MeetingSettings,
    val repository: AudioExporter,
)
