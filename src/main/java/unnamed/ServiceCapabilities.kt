package unnamed

/**
 * The cloud's capabilities document (GET /capabilities): its version strings ("legacy" when the
 * server sends none), the media types, features and stable error codes it names, and the upload,
 * Ogg Opus, worker, recording session, limits, segmented transcription and long-recording parts,
 * each null when the server leaves it out.
 */
data class ServiceCapabilities(
    val apiVersion: String,
    val contractVersion: String,
    val mediaContractVersion: String,
    val acceptedMediaTypes: Set<String>,
    val features: Set<String>,
    val stableErrorCodes: Set<String>,
    val upload: UploadCapability,
    val oggProfile: OggOpusProfile?,
    val worker: WorkerCompatibility?,
    val session: RecordingSessionCapability?,
    val limits: MakiServiceLimits?,
    val segmentedTranscriptionProjection: SegmentedTranscriptionCapability?,
    val longRecording: LongRecordingCapability?,
)
