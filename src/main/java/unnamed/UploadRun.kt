package unnamed

/**
 * One run of RecordingUploadWorker over one library recording (the worker calls it UploadSession,
 * a name the cloud client's upload session has): the recording as loaded, the library, the token
 * the calls carry, the cloud client, the card source files, the upload archive and the
 * capabilities reader.
 */
class UploadRun(
    val recording: RecordingFile,
    val repository: RecordingRepository,
    val token: String,
    val api: AgentApiClient,
    val storage: CardRecordingStorage,
    val archive: ArchiveStore,
    val client: MakiClient,
)
