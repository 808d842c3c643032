/*
 * Adapts CardSyncCoordinator's vocabulary onto the build's classes through type aliases and
 * through extension properties and functions that forward to the underlying calls. It also adds
 * the coordinator's choice of which card files to download. The selections share one path:
 * unfinalizedSessions picks journal sessions that ended and are not superseded, cardFileIn pairs
 * each one with the single listed card file named as its origin, and the cache index then decides
 * whether that file is a linked target, a repair target or neither. updateStatus rebuilds a
 * library record with a new upload state and saves it through markProcessed.
 */
@file:JvmName("CardSyncCoordinatorNames")

package unnamed

import java.time.Instant

/*
 * The names under which CardSyncCoordinator reads and builds what the build holds under other
 * names: its event tracker (the card sync's audit log, AliasRegistry), the store of the local
 * recordings' upload states (the recording library, AudioExporter), the background sync status
 * with named arguments, the journal session's finalization, and the selections of card files that
 * it asks the recording manager for (from the realtime journal and the card cache index). This
 * file comes into the build with AliasRegistry and RecordingManager.
 */

/** CardSyncCoordinator's analytics: the card sync's audit log (alias, task ids, events). */
typealias EventTracker = AliasRegistry

/** Where CardSyncCoordinator records a local recording's upload state: the recording library. */
typealias CloudRecordingRepository = AudioExporter

/** The task ids of the audit log (taskIds). */
val AliasRegistry.refFormatter: TaskIdFactory get() = taskIds

/**
 * The audit log's reference to a card sync task: the card file's name and length, under the task
 * id the status names; null without a file name.
 */
fun TaskIdFactory.taskRef(fileName: String?, taskId: String?, expectedBytes: Long): String? =
    create(if (fileName == null) null else fileName + "\n" + expectedBytes, taskId, "cardtask")

/** The alias of an id of the given kind ("recording", ...); null without an id (aliasFor). */
fun AliasRegistry.reference(kind: String, id: String?): String? = aliasFor(kind, id)

/** One audit event with its task id (or none) and its fields (logEvent). */
fun AliasRegistry.track(event: String, taskId: String? = null, metadata: Map<String, Any?> = emptyMap()) =
    logEvent(event, taskId, null, metadata, false)

/**
 * The background sync status with CardSyncCoordinator's named arguments; what is not given is its
 * default (idle, inactive, nothing counted, no message), and updatedAt is now.
 */
fun CardBackgroundSyncStatus(
    stage: CardSyncStage = CardSyncStage.IDLE,
    active: Boolean = false,
    currentFileName: String? = null,
    completedFiles: Int = 0,
    totalFiles: Int = 0,
    downloadedBytes: Long = 0L,
    expectedBytes: Long = 0L,
    processedFrames: Long = 0L,
    totalFrames: Long = 0L,
    framesPerSecond: Double = 0.0,
    etaSeconds: Long? = null,
    lastProgressAt: Instant? = null,
    message: String? = null,
): CardBackgroundSyncStatus = CardBackgroundSyncStatus(
    stage, active, currentFileName, completedFiles, totalFiles, downloadedBytes, expectedBytes, processedFrames,
    totalFrames, framesPerSecond, etaSeconds, lastProgressAt, message, 0,
)

/** The status with a new updatedAt, everything else kept (the static copy keeping stage and message). */
fun CardBackgroundSyncStatus.copy(updatedAt: Instant): CardBackgroundSyncStatus =
    CardBackgroundSyncStatus.copy(this, updatedAt, 0x1001)

/** The sync task the status is about: the card file it names (CardSyncManager keys its snapshots by file name). */
val CardBackgroundSyncStatus.taskId: String? get() = currentFileName

/** Whether the journal session is done with: its card original took its place (superseded). */
val RecordingSnapshot.finalized: Boolean get() = superseded

/** An error as the event log writes it (describeError). */
fun summarizeError(error: Throwable): String = describeError(error)

/**
 * Sets the local recording's upload state, with the error code and message (none clears them),
 * saves it in the library and returns it as saved.
 */
suspend fun AudioExporter.updateStatus(
    recording: RecordingFile,
    status: TranscodeStatus,
    errorCode: String? = null,
    errorMessage: String? = null,
): RecordingFile {
    // Inside with(recording) the bare names read the recording's fields, but the parameters
    // status, errorCode and errorMessage take precedence over any receiver member of the same
    // name.
    val updated = with(recording) {
        // The arguments are positional. status lands in the transfer-state slot, the two error
        // parameters land in the last-error slots (null clears them), and Instant.now() becomes
        // stateUpdatedAt.
        RecordingFile(
            id, displayName, localUri, mimeType, bytes, durationSeconds, createdAt, recordedEndedAt, source, status,
            transcript, segments, speakerLabels, speakerLabelsRevision, speakerIdentity, remoteAudioUrl, uploadId,
            transcriptionTaskId, uploadedBytes, uploadAttempt, errorCode, errorMessage, Instant.now(),
            originCardFileName, isFavorite, contentRevision, pendingTitleSync, pendingFavoriteSync, checksumSha256,
            mediaContractVersion, sourceArtifactIdentity, sourceDownloadCompletedAt, verificationStartedAt,
            verificationCompletedAt, artifactPathSelectedAt, uploadStartedAt, artifactPath, compatibilityReasonCode,
            compatibilityAttemptCount, pcmFileCount, opusDecoderCallCount, aacEncoderCallCount,
            uploadInitializationIdempotencyKey,
        )
    }
    // Returns the same object it saved, so the caller holds exactly the record now in the library.
    return markProcessed(updated)
}

/** The journal sessions that ended (finished or interrupted) and are not finalized yet. */
private fun TaskStoreDir.unfinalizedSessions(): List<RecordingSnapshot> = sessions().filter {
    // A session still recording is skipped, and so is a superseded one; only FINISHED or
    // INTERRUPTED sessions remain.
    !it.finalized && (it.status == SessionState.FINISHED || it.status == SessionState.INTERRUPTED)
}

/** The one non-empty card file named as the session's origin; null when none or several are. */
private fun RecordingSnapshot.cardFileIn(files: List<RecordingFile>): RecordingFile? {
    // The origin is read once, so the check and the comparison below see the same value.
    val origin = originFileName
    // A null or blank origin can never name a card file, so the session has no candidate.
    if (origin.isNullOrBlank()) return null
    // Zero-byte listings are excluded. If two non-empty files carry the origin's name,
    // singleOrNull gives null rather than picking one.
    return files.filter { it.expectedBytes > 0L && it.name == origin }.singleOrNull()
}

/** Whether a journal session that ended is still waiting for its card original. */
fun RecordingManager.hasUnfinishedJournal(journal: TaskStoreDir): Boolean = journal.unfinalizedSessions().isNotEmpty()

/**
 * The card files that finalize a waiting journal session: the one file named as the session's
 * origin whose cache link, on this card, names that session.
 */
fun RecordingManager.selectLinkedTargets(
    journal: TaskStoreDir,
    index: RecordingCacheIndex,
    serial: String?,
    files: List<RecordingFile>,
): ArrayList<RecordingFile> {
    val targets = ArrayList<RecordingFile>()
    for (session in journal.unfinalizedSessions()) {
        // A session without exactly one matching card file adds nothing and the loop moves on.
        val candidate = session.cardFileIn(files) ?: continue
        // The index is asked with the file's length, its recording time in epoch milliseconds, its
        // name and this card's serial; the answer is the session id its link binds, if any.
        val linked = index.resolveSessionId(candidate.expectedBytes, candidate.modifiedAt.toEpochMilli(), candidate.name, serial)
        // A link that names a different session, or no link at all, keeps the file out.
        if (linked == session.id) targets += candidate
    }
    // Targets come in the order in which the journal lists its sessions.
    return targets
}

/**
 * The card files of waiting journal sessions that no cache link binds yet: the one file named as
 * the session's origin, when no link on this card resolves it and no link names the session with
 * another card.
 */
fun RecordingManager.selectUnboundRepairTargets(
    journal: TaskStoreDir,
    index: RecordingCacheIndex,
    serial: String?,
    files: List<RecordingFile>,
): ArrayList<RecordingFile> {
    val targets = ArrayList<RecordingFile>()
    for (session in journal.unfinalizedSessions()) {
        val candidate = session.cardFileIn(files) ?: continue
        val linked = index.resolveSessionId(candidate.expectedBytes, candidate.modifiedAt.toEpochMilli(), candidate.name, serial)
        // This is the complement of the linked case: a file whose link resolves to any session,
        // even another one, is never a repair target. An unresolved file also needs
        // isSessionForDevice to pass for this session and serial.
        if (linked == null && index.isSessionForDevice(session.id, serial)) targets += candidate
    }
    return targets
}

/**
 * The names of the card files already made into local recordings: those a cache link on this card
 * matches exactly (name, length, recording time) and names a local recording for.
 */
fun RecordingManager.syncedCardFileNames(
    @Suppress("UNUSED_PARAMETER") journal: TaskStoreDir,
    index: RecordingCacheIndex,
    serial: String?,
    files: List<RecordingFile>,
): Set<String> {
    // Links are compared to serial with ==, so a null serial matches only links whose deviceId is
    // null. Links with a blank recordingId never count.
    val links = index.links().filter { it.deviceId == serial && it.recordingId.isNotBlank() }
    return files.filter { file ->
        links.any {
            // All three must match. If the card file's length or recording time differs from the
            // link's, the file is not counted, even under the same name.
            it.fileName == file.name && it.bytes == file.expectedBytes && it.recordedAtMillis == file.modifiedAt.toEpochMilli()
        }
    }.mapTo(LinkedHashSet()) { it.name }
}
