/*
 * Maps the sync manager's vocabulary onto RecordingFile, CardSyncSnapshot, SnapshotUpdate,
 * ProgressUpdate, ServiceEvent, AudioExporter and TaskStoreDir. That code can build and read these
 * records by its own names while each call forwards to the real field or method. Lengths cross a
 * unit boundary: the builders divide durationMillis by 1000 and durationMillis multiplies back, so
 * 1999 ms is stored as 1 s and read as 1000 ms. key() joins name, byte length and recording
 * milliseconds, for example "a.opus|2048|5000", so any change in length gives a different key. The
 * positional constructor calls depend on RecordingFile's and CardSyncSnapshot's parameter order.
 */
@file:JvmName("CardSyncNames")

package unnamed

import java.io.File
import java.time.Instant

/*
 * The names under which CardSyncManager (and CardSyncCoordinator) read and build the records that
 * the build holds under other names, as RecordingSource does for the card runtime's flows:
 * RecordingFile as a card file (its card file name is the record's displayName, its length in
 * milliseconds the record's seconds), the sync snapshot's copy, the snapshot update (SnapshotUpdate)
 * and the packaging progress (ProgressUpdate), the card's serial, and the event log's record
 * (ServiceEvent) with the names the sync manager passes; the recording library (AudioExporter) and
 * the journal store (TaskStoreDir) with the calls the sync manager makes on them.
 */

/** The card file's name (RecordingFile's displayName; the card runtime lists it as "card:<name>"). */
val RecordingFile.recordingId: String get() = displayName

/** The recording's length in milliseconds; the record keeps whole seconds. */
val RecordingFile.durationMillis: Long get() = durationSeconds * 1000L

/** The card file a local recording was made from (originCardFileName). */
val RecordingFile.cardRecordingId: String? get() = originCardFileName

/** The identity of the stopped card file that the recording was verified as. */
val RecordingFile.opusVerification: SourceArtifactIdentity? get() = sourceArtifactIdentity

/** The card file's length in bytes (CardTransport's describe answers with the listed file). */
val RecordingFile.size: Long get() = bytes

/** The card file's name (CardSyncCoordinator's name for displayName). */
val RecordingFile.name: String get() = displayName

/** The card file's length in bytes as the card listed it (CardSyncCoordinator's name for bytes). */
val RecordingFile.expectedBytes: Long get() = bytes

/** When the card file was recorded, from its name (CardSyncCoordinator's name for createdAt). */
val RecordingFile.modifiedAt: Instant get() = createdAt

/**
 * The card file's identity as the sync knows it: name, length and recording time. CardSyncCoordinator
 * takes a file whose key it didn't see before a card recording as new.
 */
fun RecordingFile.key(): String = displayName + "|" + bytes + "|" + createdAt.toEpochMilli()

/** A recording as the sync manager builds one for a card file. */
fun RecordingFile(
    id: String,
    recordingId: String,
    uri: String?,
    mimeType: String,
    bytes: Long,
    durationMillis: Long,
    createdAt: Instant,
    source: CardSource,
    state: TranscodeStatus,
): RecordingFile = RecordingFile(
    id, recordingId, uri, mimeType, bytes, durationMillis / 1000L, createdAt, null, source, state,
    null, null, null, 0L, null, null, null, null, 0L, 0, null, null, null, null, false, 0L, false, false, null,
    null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -896, 2047,
)

/**
 * RecordingFile's copy under the sync manager's names: `uri` is localUri, `state` transferState,
 * `updatedAt` stateUpdatedAt, `cardRecordingId` originCardFileName, `capabilityName` the media
 * contract the packaging was chosen under (mediaContractVersion), `opusVerification` the source
 * artifact identity, `downloadCompletedAt` sourceDownloadCompletedAt and `uploadInitId` the upload
 * initialization's idempotency key. The record has no field for the packager's name, so
 * `packagerName` is not kept.
 */
fun RecordingFile.copy(
    recordingId: String = this.displayName,
    uri: String? = this.localUri,
    mimeType: String = this.mimeType,
    bytes: Long = this.bytes,
    durationMillis: Long = this.durationSeconds * 1000L,
    createdAt: Instant = this.createdAt,
    state: TranscodeStatus = this.transferState,
    updatedAt: Instant? = this.stateUpdatedAt,
    cardRecordingId: String? = this.originCardFileName,
    @Suppress("UNUSED_PARAMETER") packagerName: String? = null,
    capabilityName: String? = this.mediaContractVersion,
    opusVerification: SourceArtifactIdentity? = this.sourceArtifactIdentity,
    downloadCompletedAt: Instant? = this.sourceDownloadCompletedAt,
    verificationStartedAt: Instant? = this.verificationStartedAt,
    verificationCompletedAt: Instant? = this.verificationCompletedAt,
    artifactPathSelectedAt: Instant? = this.artifactPathSelectedAt,
    artifactPath: String? = this.artifactPath,
    compatibilityReasonCode: String? = this.compatibilityReasonCode,
    compatibilityAttemptCount: Int = this.compatibilityAttemptCount,
    pcmFileCount: Int = this.pcmFileCount,
    opusDecoderCallCount: Int = this.opusDecoderCallCount,
    aacEncoderCallCount: Int = this.aacEncoderCallCount,
    uploadInitId: String? = this.uploadInitializationIdempotencyKey,
): RecordingFile = RecordingFile(
    id, recordingId, uri, mimeType, bytes, durationMillis / 1000L, createdAt, recordedEndedAt, source, state,
    transcript, segments, speakerLabels, speakerLabelsRevision, speakerIdentity, remoteAudioUrl, uploadId,
    transcriptionTaskId, uploadedBytes, uploadAttempt, lastErrorCode, lastErrorMessage, updatedAt, cardRecordingId,
    isFavorite, contentRevision, pendingTitleSync, pendingFavoriteSync, checksumSha256, capabilityName,
    opusVerification, downloadCompletedAt, verificationStartedAt, verificationCompletedAt, artifactPathSelectedAt,
    uploadStartedAt, artifactPath, compatibilityReasonCode, compatibilityAttemptCount, pcmFileCount,
    opusDecoderCallCount, aacEncoderCallCount, uploadInitId,
)

/** The card's serial (the sync manager's device id). */
val CardSnapshot.deviceId: String? get() = cardSerial

/** The snapshot with a new state and error code, everything else kept. */
fun CardSyncSnapshot.copy(state: TranscodeStatus = this.state, errorCode: String? = this.errorCode): CardSyncSnapshot =
    CardSyncSnapshot(
        fileName, state, downloadedBytes, expectedBytes, errorMessage, errorCode, artifactKind, processedPackets,
        totalPackets, framesPerSecond, etaSeconds, outputBytes, lastProgressAt, cardSerialNumber, recordedAtEpochMillis,
        requestGeneration, updatedAt, stage, stageEnteredAt, lastEffectiveProgressAt, downloadCompletedAt,
        packagingQueuedAt, packagingStartedAt, artifactReadyAt, capabilityObservedAt, appVersionName, appVersionCode,
        installationInstanceId, recoveryReason, verificationStartedAt, verificationCompletedAt, artifactPathSelectedAt,
        artifactPath, compatibilityReasonCode, compatibilityAttemptCount, pcmFileCount, opusDecoderCallCount,
        aacEncoderCallCount,
    )

/**
 * The kind of artifact the file is packaged as: the kind recorded, else the one the chosen
 * artifact path makes ("local_m4a_aac" and "compatibility_m4a_aac" M4A, "client_upload_ogg_opus"
 * Ogg), else none.
 */
val CardSyncSnapshot.resolvedArtifactKind: ArtifactKind?
    get() = artifactKind ?: when {
        // Reached only when no kind was recorded; a recorded artifactKind wins even if the path
        // suggests another kind. Without either value there is nothing to infer, so the result is
        // null.
        artifactPath == null -> null
        // The match is on the suffix alone, so both "local_m4a_aac" and "compatibility_m4a_aac"
        // give M4A_AAC. For example, artifactKind null with artifactPath "compatibility_m4a_aac"
        // resolves to M4A_AAC.
        artifactPath.endsWith("m4a_aac") -> ArtifactKind.M4A_AAC
        // Any path ending otherwise leaves the kind unknown rather than guessing one.
        artifactPath.endsWith("ogg_opus") -> ArtifactKind.OGG_OPUS
        else -> null
    }

/**
 * One change of a card file's sync state (SnapshotUpdate) with the sync manager's named arguments;
 * the recording, the state, the bytes saved and the stage are always given.
 */
fun StateUpdate(
    recording: RecordingFile,
    state: TranscodeStatus,
    bytes: Long,
    errorMessage: String? = null,
    errorCode: String? = null,
    artifactKind: ArtifactKind? = null,
    progress: ProgressUpdate? = null,
    stage: SyncStage,
    capabilityObservedAt: Instant? = null,
    recoveryReason: SyncTrigger? = null,
    artifactPath: String? = null,
    compatibilityReasonCode: String? = null,
    compatibilityAttemptCount: Int? = null,
    pcmFileCount: Int? = null,
    opusDecoderCallCount: Int? = null,
    aacEncoderCallCount: Int? = null,
): SnapshotUpdate = SnapshotUpdate(
    recording, state, bytes, errorMessage, errorCode, artifactKind, progress, stage, capabilityObservedAt,
    recoveryReason, artifactPath, compatibilityReasonCode, compatibilityAttemptCount, pcmFileCount,
    opusDecoderCallCount, aacEncoderCallCount, 0,
)

/** The bytes of the card file saved so far. */
val SnapshotUpdate.bytes: Long get() = downloadedBytes

/** The packaging progress, when the update carries one. */
val SnapshotUpdate.progress: ProgressUpdate? get() = packagingProgress

/**
 * These getters expose the progress under the names CardSyncSnapshot's fields carry. Packets here
 * are the update's framesDone, so one processed packet counts as one frame done.
 */
val ProgressUpdate.processedPackets: Long get() = framesDone
/**
 * Read together with processedPackets: 300 of 1200 means a quarter of the frames are packaged.
 */
val ProgressUpdate.totalPackets: Long get() = totalFrames
/**
 * Null when the update gives no remaining time, so no estimate is shown rather than zero.
 */
val ProgressUpdate.etaSeconds: Long? get() = remainingSeconds
/**
 * The bytes the packaged output has written so far, separate from the bytes downloaded from the
 * card.
 */
val ProgressUpdate.outputBytes: Long get() = bytesWritten
/**
 * Never null, unlike the snapshot's own optional progress time.
 */
val ProgressUpdate.lastProgressAt: Instant get() = updatedAt

/**
 * An entry of the event log (ServiceEvent) under the sync manager's names: the type, the journal
 * session it is about, the stage the file was in and since when, the message (the entry's detail),
 * the task id and the fields.
 */
fun LogEvent(
    type: SessionEventType,
    sessionId: String? = null,
    stage: String? = null,
    stageEnteredAt: Instant? = null,
    message: String? = null,
    taskId: String? = null,
    attributes: Map<String, Any?> = emptyMap(),
): ServiceEvent = ServiceEvent(
    Instant.now(), type, sessionId, null, stage, stageEnteredAt, null, null, null, message, taskId, null, attributes, null
)

/** The recording library's directory ("recordings" under the files dir). */
val AudioExporter.directory: File get() = recordingsDir

/** Every recording of the library (getRecordings). */
suspend fun AudioExporter.listRecordings(): List<RecordingFile> = getRecordings()

/**
 * Saves the recording's record in the library, under the record's lock, replacing the record of
 * the same id; returns the recording as saved.
 */
suspend fun AudioExporter.markProcessed(recording: RecordingFile): RecordingFile {
    // Picks the library file for this recording's record before the write starts, outside the
    // lock.
    val file = AudioExporter.prepareTargetFile(this, recording)
    // Runs the write inside exportFiles for just this one file, so only that record is held while
    // it is replaced.
    AudioExporter.exportFiles(this, arrayOf(file)) {
        // The whole record is serialized and written in one call, replacing what was stored under
        // the same id.
        AudioExporter.writeRecording(this, file, PhoneIconCache.serialize(recording))
    }
    return recording
}

/** The journal sessions whose manifest reads (listSessions). */
fun TaskStoreDir.sessions(): List<RecordingSnapshot> = listSessions().filterIsInstance<RecordingSnapshot>()

/** The journal store's directory (".recording-sessions" under the files dir). */
val TaskStoreDir.directory: File get() = recordingsDir

/**
 * Writes the session's journal, as the prefix of the card file of that name and length, into
 * [target]; the bytes written, 0 when the journal can't be that prefix (restoreRealtimeJournal).
 */
fun TaskStoreDir.materializePrefix(sessionId: String, fileName: String, expectedBytes: Long, target: File): Long =
    restoreRealtimeJournal(sessionId, fileName, expectedBytes, target)

/** The journal session's id. */
val RecordingSnapshot.id: String get() = sessionId

/** The journal session's state (CardSyncCoordinator's name). */
val RecordingSnapshot.status: SessionState get() = state

/** The journal's integrity level (CardSyncCoordinator's name). */
val RecordingSnapshot.integrity: IntegrityLevel get() = integrityLevel

/** The card file the session was recorded as, when known (CardSyncCoordinator's name). */
val RecordingSnapshot.originFileName: String? get() = originCardFileName

/** The bytes of the journal that are on disk for good (CardSyncCoordinator's name for durableOffset). */
val RecordingSnapshot.durableBytes: Long get() = durableOffset

/** The journal's blocks. */
val RecordingSnapshot.segments: List<AudioBlock> get() = blocks.filterIsInstance<AudioBlock>()

/** The block's length in bytes. */
val AudioBlock.bytes: Long get() = byteLength

/** Reserves storage for a file about to be written (reserveStorage); closing the handle gives it back. */
fun TempFileFactory.allocate(bytes: Long, directory: File, source: String): java.io.Closeable =
    reserveStorage(bytes, directory, source)

/** The verified card file's identity id (sourceArtifactId), which the upload initialization id is made from. */
val SourceArtifactIdentity.verificationId: String get() = sourceArtifactId

/** CardSyncManager's name for the sync state change it records (SnapshotUpdate). */
typealias StateUpdate = SnapshotUpdate
