package unnamed;

/**
 * What the app's worker factory hands RecordingSessionUploadWorker beside its context and parameters (the other
 * cloud workers take their dependencies so: UploadDependencies, TranscriptionDependencies). The worker reads
 * nothing of it and no factory in the first commit makes one, so it has no members.
 */
public final class WorkerFactoryParams {
}
