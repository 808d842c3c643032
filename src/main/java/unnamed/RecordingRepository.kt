/*
 * Funnels every change to a stored recording record through rewrite. rewrite hands the source and
 * target record files to AudioExporter.exportFiles, rereads the stored copy, applies a change
 * built with copyOf and writes the serialized result. Each public method is a thin change. update
 * and updateRecording stamp stateUpdatedAt only when the state actually changes. markAccepted
 * moves the record to the cloud id and then deletes the old file. copyOf rebuilds RecordingFile
 * positionally, so its argument order must match the constructor.
 */
package unnamed

import java.time.Instant

/**
 * The upload's view of the local recording library (AudioExporter): it reads the recordings and
 * rewrites one record at a time under the record's lock, stamping each state change. A recording
 * the service accepted takes the cloud recording's id, as the library keys its records by id.
 */
class RecordingRepository(val library: AudioExporter) {

    /** Every recording of the library, newest first. */
    suspend fun getAll(): List<RecordingFile> = library.getRecordings()

    /**
     * Sets the recording's transfer state with the error it ended with (null clears it); the
     * attempt count and upload start are changed only when given.
     */
    suspend fun update(
        recording: RecordingFile,
        status: TranscodeStatus,
        attemptCount: Int? = null,
        errorCode: String? = null,
        errorMessage: String? = null,
        uploadStartedAt: Instant? = null,
    ): RecordingFile = rewrite(recording) { stored ->
        stored.copyOf(
            transferState = status,
            uploadAttempt = attemptCount ?: stored.uploadAttempt,
            lastErrorCode = errorCode,
            lastErrorMessage = errorMessage,
            stateUpdatedAt = if (status != stored.transferState) Instant.now() else stored.stateUpdatedAt,
            uploadStartedAt = uploadStartedAt ?: stored.uploadStartedAt,
        )
    }

    /**
     * The service accepted the upload: the record takes the cloud recording's id, its upload and
     * transcription task, all bytes count as sent and it is TRANSCRIBING, its error cleared. The
     * record under the old id is removed.
     */
    suspend fun markAccepted(
        recording: RecordingFile,
        cloudRecordingId: String,
        uploadId: String?,
        transcriptionTaskId: String,
    ): RecordingFile {
        // The old file is resolved before the rewrite because afterwards the record carries the
        // cloud id, which may resolve to a different file.
        val oldFile = AudioExporter.prepareTargetFile(library, recording)
        // Reads from the old id's file and writes to the cloud id's file in one rewrite;
        // uploadedBytes is set to the full byte count, so progress reads as complete.
        val accepted = rewrite(recording, cloudRecordingId) { stored ->
            stored.copyOf(
                id = cloudRecordingId,
                transferState = TranscodeStatus.TRANSCRIBING,
                uploadId = uploadId ?: stored.uploadId,
                transcriptionTaskId = transcriptionTaskId,
                uploadedBytes = stored.bytes,
                lastErrorCode = null,
                lastErrorMessage = null,
                stateUpdatedAt = Instant.now(),
            )
        }
        val newFile = AudioExporter.prepareTargetFile(library, accepted)
        // When the cloud id resolves to the same path, for example because the record already
        // carried that id, the record just written is kept rather than deleted.
        if (newFile.absolutePath != oldFile.absolutePath) {
            // Deletion goes through exportFiles on the old file again, and only after the new
            // record is written, so a failure in between leaves two records rather than none.
            AudioExporter.exportFiles(library, arrayOf(oldFile)) { oldFile.delete() }
        }
        return accepted
    }

    /** Saves the upload's initialisation key, with the card source artifact it was derived from when given. */
    suspend fun saveUploadInitKey(
        recording: RecordingFile,
        key: String,
        sourceArtifact: SourceArtifactIdentity?,
    ): RecordingFile = rewrite(recording) { stored ->
        stored.copyOf(
            uploadInitializationIdempotencyKey = key,
            sourceArtifactIdentity = sourceArtifact ?: stored.sourceArtifactIdentity,
        )
    }

    /** Writes the record as given (the uploader's own changes, such as the upload id). */
    suspend fun save(recording: RecordingFile): RecordingFile = rewrite(recording) { recording }

    /** The bytes of the recording the service has received so far. */
    suspend fun updateProgress(recording: RecordingFile, uploadedBytes: Long): RecordingFile =
        rewrite(recording) { stored -> stored.copyOf(uploadedBytes = uploadedBytes) }

    /**
     * Reads the stored record of [recording] (the given one when none is stored yet), applies
     * [change] and writes the result under [id]'s record file, all under that file's lock.
     */
    private suspend fun rewrite(
        recording: RecordingFile,
        id: String = recording.id,
        change: (RecordingFile) -> RecordingFile,
    ): RecordingFile {
        // source is the file for the record's current id; target differs only when a new id is
        // passed, as markAccepted does.
        val source = AudioExporter.prepareTargetFile(library, recording)
        val target = if (id == recording.id) source else AudioExporter.prepareTargetFile(library, recording.copyOf(id = id))
        // Both files go to exportFiles together, so reading the stored record and writing the
        // change happen in one block; the block's result comes back untyped and is cast.
        return AudioExporter.exportFiles(library, arrayOf(source, target)) {
            AudioExporter.prepareFile(library, source)
            // A record not yet on disk starts from the caller's copy, so the first write of a new
            // recording works. Otherwise the stored copy is what change receives, and save's
            // change ignores it and writes the caller's object instead.
            val stored = if (source.isFile) AudioExporter.readRecording(library, source) else recording
            val updated = change(stored)
            AudioExporter.writeRecording(library, target, PhoneIconCache.serialize(updated))
            updated
        } as RecordingFile
    }

    /**
     * Passes every field positionally to RecordingFile's constructor, so the arguments must stay
     * in that constructor's order; fields that are not parameters keep this record's value.
     */
    private fun RecordingFile.copyOf(
        id: String = this.id,
        transferState: TranscodeStatus = this.transferState,
        uploadId: String? = this.uploadId,
        transcriptionTaskId: String? = this.transcriptionTaskId,
        uploadedBytes: Long = this.uploadedBytes,
        uploadAttempt: Int = this.uploadAttempt,
        lastErrorCode: String? = this.lastErrorCode,
        lastErrorMessage: String? = this.lastErrorMessage,
        stateUpdatedAt: Instant? = this.stateUpdatedAt,
        sourceArtifactIdentity: SourceArtifactIdentity? = this.sourceArtifactIdentity,
        uploadStartedAt: Instant? = this.uploadStartedAt,
        uploadInitializationIdempotencyKey: String? = this.uploadInitializationIdempotencyKey,
    ): RecordingFile = RecordingFile(
        id, displayName, localUri, mimeType, bytes, durationSeconds, createdAt, recordedEndedAt, source,
        transferState, transcript, segments, speakerLabels, speakerLabelsRevision, speakerIdentity, remoteAudioUrl,
        uploadId, transcriptionTaskId, uploadedBytes, uploadAttempt, lastErrorCode, lastErrorMessage, stateUpdatedAt,
        originCardFileName, isFavorite, contentRevision, pendingTitleSync, pendingFavoriteSync, checksumSha256,
        mediaContractVersion, sourceArtifactIdentity, sourceDownloadCompletedAt, verificationStartedAt,
        verificationCompletedAt, artifactPathSelectedAt, uploadStartedAt, artifactPath, compatibilityReasonCode,
        compatibilityAttemptCount, pcmFileCount, opusDecoderCallCount, aacEncoderCallCount,
        uploadInitializationIdempotencyKey,
    )

    /**
     * Sets the recording's transfer state and the bytes the service has received (UploadProgressCoroutine.kt's
     * progress report); the state's time changes only when the state does, as in update.
     */
    suspend fun updateRecording(recording: RecordingFile, status: TranscodeStatus, uploadedBytes: Long): RecordingFile =
        rewrite(recording) { stored ->
            stored.copyOf(
                transferState = status,
                uploadedBytes = uploadedBytes,
                stateUpdatedAt = if (status != stored.transferState) Instant.now() else stored.stateUpdatedAt,
            )
        }
}
