package unnamed

/**
 * What the app's worker factory (MinutesWorkerFactory) hands AgentAnalysisWorker beside its
 * context and parameters: the cloud client, the agent task store, the token store whose token the
 * calls carry, the local recording library (searched for the cloud id of a recording) and the
 * message center that stores and posts the analysis messages.
 */
class WorkerDependencies(
    val client: AgentApiClient,
    val taskStore: AgentTaskStore,
    val accountBinding: SecureTokenStore,
    val recordingRepository: AudioExporter,
    val notifier: MeetingSettings,
)
