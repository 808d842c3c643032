package unnamed

/**
 * A cloud recording session (GET /recording-sessions/{id}): the blocks it has received and the
 * sequences still missing, its gaps, its audio format and times, and what became of it (the
 * selection mode, the materialization and the artifact decision).
 */
data class SessionDetail(
    val recordingSessionId: String,
    val status: SessionStatus,
    val receivedSequences: List<Int>,
    val blocks: List<RecordingBlockSummary>,
    val highestContiguousSequence: Int,
    val missingSequences: List<Int>,
    val receivedBytes: Long,
    val confirmedSamples: Long,
    val finalSequence: Int?,
    val totalSamples: Long?,
    val gaps: List<RecordingGap>,
    val source: String?,
    val codec: String?,
    val sampleRate: Int?,
    val frameDurationMs: Int?,
    val startedAt: String?,
    val endedAt: String?,
    val expiresAt: String?,
    val manifestSha256: String?,
    val selectionMode: ArtifactSelectionMode?,
    val materialization: MaterializationInfo?,
    val artifactDecision: ArtifactDecision?,
)
