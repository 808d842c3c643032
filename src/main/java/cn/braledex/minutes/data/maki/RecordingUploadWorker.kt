/*
 * Uploads one local recording to the cloud service as a WorkManager job and, once the service
 * accepts it, hands off to a transcription monitor job. executeUpload runs a fixed sequence: it
 * checks consent, loads the recording into an UploadSession, marks it uploading, checks the
 * account binding and media contract, resolves any reusable upload artifact into an UploadSeed,
 * and uploads. Any non-cancellation exception along the way goes to handleUploadFailure. That
 * method sorts it into a retryable or fatal outcome, records the matching recording status, and
 * picks the WorkManager result. The recording is passed along and replaced by each repository
 * call, so later steps always work on the latest copy.
 */
package cn.braledex.minutes.data.maki

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ErrorCodes as ApiErrorCode
import unnamed.AccountBindException as ApiErrorException
import unnamed.ApiRequest
import unnamed.SafeLogger as AppLog
import unnamed.ArchiveStore
import unnamed.ArtifactConflictException
import unnamed.ArtifactPendingException
import unnamed.ArtifactRecoveringException
import unnamed.ProcessState as BindingStatus
import unnamed.DelayedRetry
import unnamed.AliasRegistry as DiagnosticsTrace
import unnamed.DurationContractViolationException
import unnamed.FatalFailure
import unnamed.TranscriptionEvents as FeedbackEvents
import unnamed.ImmediateRetry
import unnamed.InsufficientPointsException as InsufficientCreditsException
import unnamed.RecordingFile as LocalRecording
import unnamed.MakiClient
import unnamed.MediaContractException
import unnamed.MediaIdentity
import unnamed.MissingUploadInitKey
import unnamed.MissingUploadInitKeyException
import unnamed.NoUploadInitKey
import unnamed.RecordingRepository
import unnamed.CardSource as RecordingSource
import unnamed.TranscodeStatus as RecordingStatus
import unnamed.CardRecordingStorage as RecordingStorage
import unnamed.RecordingUploadScheduler as RecoveryScheduler
import unnamed.RetryableFailure
import unnamed.SourceArtifactIdentity as SourceArtifact
import unnamed.SourceUploader
import unnamed.UnsupportedMediaTypeException
import unnamed.UploadDependencies
import unnamed.UploadFailureOutcome
import unnamed.UploadInitKey
import unnamed.UploadReceipt
import unnamed.UploadSeed
import unnamed.UploadRun as UploadSession
import unnamed.runTrackedWork
import java.io.File
import java.io.IOException
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Worker whose recording id arrives as the "recording_id" input, with an optional
 * "recovery_attempt" flag; deps supplies the repository, session store, API and feedback notifier.
 */
class RecordingUploadWorker(
    context: Context,
    parameters: WorkerParameters,
    val deps: UploadDependencies,
) : CoroutineWorker(context, parameters) {

    /**
     * Delegates the whole job to runTrackedWork, labelled "recording" with the input recording id,
     * passing executeUpload as the body.
     */
    override suspend fun doWork(): ListenableWorker.Result =
        runTrackedWork(this, "recording", inputData.getString("recording_id"), ::executeUpload)

    /**
     * Returns failure with an error_code for missing consent, a missing recording or an unbound
     * token, success once the service accepts or a delayed retry is scheduled, and retry for
     * transient errors.
     */
    suspend fun executeUpload(): ListenableWorker.Result {
        // Without a recording id there is nothing to upload or mark, so the job fails with no
        // output data.
        val recordingId = inputData.getString("recording_id") ?: return ListenableWorker.Result.failure()
        // Absent flag means a normal run; true makes scheduleRetry use the 300-second delayed path
        // straight away.
        val recoveryAttempt = inputData.getBoolean("recovery_attempt", false)
        val consent = applicationContext.applicationContext
            .getSharedPreferences("braledex_privacy_consent", Context.MODE_PRIVATE)
        // All three stored values must pass: privacy consent, an exact match of the stored policy
        // version string, and upload consent. If any one fails, the job stops before the recording
        // is loaded or its status changed.
        if (!consent.getBoolean("privacy_consent_accepted", false) ||
            consent.getString("privacy_policy_version", null) != "1.1.0" ||
            !consent.getBoolean("upload_consent_accepted", false)
        ) {
            return ListenableWorker.Result.failure(workDataOf("error_code" to "consent_required"))
        }

        // loadRecording returns null when no stored recording has this id; the recording is left
        // untouched in that case.
        val session = loadRecording(recordingId)
            ?: return ListenableWorker.Result.failure(workDataOf("error_code" to "local_recording_missing"))
        var recording = session.recording
        // Logs a link between this WorkManager work id and an alias of the recording, so later
        // traces can be matched to the job.
        val trace = DiagnosticsTrace(applicationContext)
        trace.logEvent(
            "WORK_RECORDING_LINKED",
            trace.recordingTaskAlias(recording),
            null,
            mapOf(
                "workerId" to id.toString(),
                "recordingAlias" to trace.alias("recording", recordingId),
            ),
            false,
        )
        AppLog.info("recording-upload", "upload start: recordingId=$recordingId, recoveryAttempt=$recoveryAttempt")
        // Monotonic start time, used only to report elapsed nanoseconds in progress updates during
        // the upload.
        val startedAtNanos = System.nanoTime()
        // Every step from the status change onward sits inside this try, so failures in the
        // contract check, artifact resolution, upload or acceptance all end in
        // handleUploadFailure.
        return try {
            // The status change is persisted before any network call, so the recording shows as
            // uploading even if the binding check fails next.
            recording = markUploading(session.repository, recording)
            // A non-null result means the token is not bound; it returns from executeUpload
            // immediately with that failure.
            ensureTokenBound(session, recording)?.let { return it }
            val contract = session.client.fetchMediaContract()
            // A stale contract is rejected with a code that names the reported version. For
            // example, version "3" gives media_contract_downgraded_to_3, while a non-current
            // contract still at version "4" gives media_contract_projection_invalid. Both codes
            // are later treated as retryable.
            if (!contract.isCurrent()) {
                val version = contract.version
                throw MediaContractException(
                    if (version != "4") "media_contract_downgraded_to_$version" else "media_contract_projection_invalid",
                )
            }
            // A contract without a size limit throws here, and the upload does not proceed.
            val maxSizeBytes = requireNotNull(contract.maxSizeBytes)
            // Example: with a 1000-byte limit, a 1001-byte recording fails this check and the
            // exception goes to handleUploadFailure; the local file is not touched.
            require(recording.bytes <= maxSizeBytes.toLong()) { "录音文件超过服务端上限，已保留原件" }
            val seed = resolveUploadArtifact(session, recording)
            // The seed may hold a copy of the recording with a newly saved init key, so the local
            // variable is replaced before uploading.
            recording = seed.recording
            performUpload(session, recording, seed, startedAtNanos)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            handleUploadFailure(
                error = error,
                session = session,
                recording = recording,
                recoveryAttempt = recoveryAttempt,
            )
        }
    }

    /**
     * Returns null when the binding is ACTIVE, so the caller continues; any other status produces
     * a final failure result.
     */
    suspend fun ensureTokenBound(
        session: UploadSession,
        recording: LocalRecording,
    ): ListenableWorker.Result? {
        val token = session.token
        val binding = session.api.getBinding(ApiRequest(token))
        if (binding.status == BindingStatus.ACTIVE) return null
        // Stores the binding status, account name and last four token characters; apply() writes
        // them asynchronously.
        val editor = applicationContext.applicationContext
            .getSharedPreferences("braledex_binding_state", Context.MODE_PRIVATE)
            .edit()
        editor.putString("status", binding.status.name)
        editor.putString("account_name", binding.accountName)
        editor.putString("token_last_four", binding.tokenLastFour)
        editor.apply()
        // Marks the recording UPLOAD_FAILED with code token_unbound, overwriting the UPLOADING
        // state set just before.
        session.repository.update(
            recording,
            RecordingStatus.UPLOAD_FAILED,
            errorCode = "token_unbound",
            errorMessage = "请先完成 MakiAgent 账号绑定",
        )
        // Returns failure rather than retry, so WorkManager does not run this job again on its
        // own.
        return ListenableWorker.Result.failure(
            workDataOf("error_code" to "token_unbound"),
        )
    }

    /**
     * Called only after markAccepted has stored the cloud ids. It removes the local part file,
     * starts transcription monitoring and returns success.
     */
    fun onUploadAccepted(
        session: UploadSession,
        recording: LocalRecording,
        recordingId: String,
        transcriptionTaskId: String,
    ): ListenableWorker.Result {
        val storage = session.storage
        val localId = recording.id
        // The part file may be deleted only for a local id starting with "cmr_" that is already
        // TRANSCRIBING; otherwise the thrown IllegalStateException reaches handleUploadFailure and
        // the file stays.
        check(
            localId.startsWith("cmr_") &&
                !recording.id.isNullOrBlank() &&
                recording.transferState == RecordingStatus.TRANSCRIBING,
        ) {
            "服务端尚未确认接受录音，禁止删除 CARD 原件"
        }
        // A null result from findPartFile means there is no part file, and deletion is skipped.
        storage.findPartFile(recording)?.delete()
        AppLog.info("recording-upload", "upload accepted: recordingId=$localId, cloudRecordingId=$recordingId")
        val workManager = WorkManager.getInstance(applicationContext.applicationContext)
        // The monitor job needs a connected network and backs off exponentially from 15 seconds;
        // the tag groups it with other cloud-account work.
        val request = OneTimeWorkRequestBuilder<TranscriptionMonitorWorker>()
            .setInputData(
                workDataOf(
                    "recording_id" to recordingId,
                    "transcription_task_id" to transcriptionTaskId,
                    "recording_name" to recording.displayName,
                ),
            )
            .addTag("braledex-cloud-account")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15L, TimeUnit.SECONDS)
            .build()
        // The unique name is per transcription task, and KEEP leaves an already enqueued monitor
        // in place, so accepting the same task twice does not start a second monitor.
        workManager.enqueueUniqueWork("braledex-transcription-$transcriptionTaskId", ExistingWorkPolicy.KEEP, request)
        return ListenableWorker.Result.success(
            workDataOf(
                "cloud_recording_id" to recordingId,
            ),
        )
    }

    /**
     * Maps the error to an outcome, logs it, then either schedules a retry or records a final
     * failure.
     */
    suspend fun handleUploadFailure(
        error: Throwable,
        session: UploadSession,
        recording: LocalRecording,
        recoveryAttempt: Boolean,
    ): ListenableWorker.Result {
        // Artifact, contract, duration, media-type and IO errors are treated as retryable;
        // insufficient credits and all unlisted exceptions are fatal.
        val outcome: UploadFailureOutcome = when (error) {
            is ArtifactPendingException -> RetryableFailure(
                "ARTIFACT_ALREADY_SELECTED".lowercase(Locale.ROOT),
                error.message ?: "服务端正在生成唯一录音产物",
            )
            is ArtifactRecoveringException -> RetryableFailure(
                "ARTIFACT_ALREADY_SELECTED".lowercase(Locale.ROOT),
                error.message ?: "服务端正在恢复录音来源产物",
            )
            is MediaContractException -> RetryableFailure(error.errorCode, error.message ?: "等待服务恢复")
            is DurationContractViolationException -> RetryableFailure(
                "v4_artifact_duration_contract_violation",
                "服务端返回了 v3 时长门禁，已保留原件等待恢复",
            )
            is UnsupportedMediaTypeException -> RetryableFailure(
                "MEDIA_TYPE_UNSUPPORTED".lowercase(Locale.ROOT),
                error.message ?: "录音格式能力与服务端不一致，等待服务恢复",
            )
            is InsufficientCreditsException -> FatalFailure(
                "insufficient_credits",
                "积分不足，无法继续使用示例应用，请联系管理员。",
                true,
            )
            is ApiErrorException -> {
                // API errors are retryable when the envelope says so or the code is in the
                // four-member set below. For example, MATERIALIZATION_UNAVAILABLE with
                // retryable=false still becomes RetryableFailure("materialization_unavailable",
                // message).
                val envelopeError = error.response
                // Locale.ROOT keeps the lowercase code the same whatever the device language is.
                val errorCode = envelopeError.code.name.lowercase(Locale.ROOT)
                if (envelopeError.retryable ||
                    envelopeError.code in setOf(
                        ApiErrorCode.MEDIA_CONTRACT_VERSION_UNSUPPORTED,
                        ApiErrorCode.MEDIA_CONTRACT_TEMPORARILY_UNAVAILABLE,
                        ApiErrorCode.LONG_RECORDING_TEMPORARILY_UNAVAILABLE,
                        ApiErrorCode.MATERIALIZATION_UNAVAILABLE,
                    )
                ) {
                    RetryableFailure(errorCode, envelopeError.message)
                } else {
                    FatalFailure(errorCode, envelopeError.message, false)
                }
            }
            is IOException -> RetryableFailure("network_error", error.message ?: "网络连接中断")
            else -> FatalFailure("upload_failed", error.message ?: "录音上传失败", false)
        }
        AppLog.error(
            "recording-upload",
            "recording upload failed: recordingId=${recording.id}, outcome=${outcome::class.simpleName}, errorCode=${outcome.errorCode}",
            error,
        )
        // The when is exhaustive over the two outcome types handled here.
        return when (outcome) {
            is RetryableFailure -> scheduleRetry(
                repository = session.repository,
                recording = recording,
                errorCode = outcome.errorCode,
                errorMessage = outcome.message,
                recoveryAttempt = recoveryAttempt,
            )
            is FatalFailure -> {
                markUploadFailed(
                    repository = session.repository,
                    recording = recording,
                    errorCode = outcome.errorCode,
                    errorMessage = outcome.message,
                )
                // Of the branches above, only the insufficient credits outcome sets this flag, so
                // only that failure posts a user notification.
                if (outcome.notifyFeedback) {
                    deps.feedback.postNotification(
                        FeedbackEvents.result(recording.id, recording.displayName, false, outcome.errorCode, outcome.message),
                    )
                }
                ListenableWorker.Result.failure(
                    workDataOf("error_code" to outcome.errorCode),
                )
            }
        }
    }

    /**
     * Recordings in LOCAL, UPLOAD_FAILED or WAITING_FOR_SERVICE first pass through QUEUED; every
     * other state goes straight to UPLOADING.
     */
    suspend fun markUploading(repository: RecordingRepository, recording: LocalRecording): LocalRecording {
        val resolvedRecording = if (
            recording.transferState in setOf(
                RecordingStatus.LOCAL,
                RecordingStatus.UPLOAD_FAILED,
                RecordingStatus.WAITING_FOR_SERVICE,
            )
        ) {
            repository.update(recording, RecordingStatus.QUEUED)
        } else {
            recording
        }
        // attemptCount is WorkManager's zero-based runAttemptCount plus one, so the first run
        // stores 1 and the third stores 3.
        return repository.update(
            resolvedRecording,
            RecordingStatus.UPLOADING,
            attemptCount = runAttemptCount + 1,
            uploadStartedAt = Instant.now(),
        )
    }

    suspend fun performUpload(
        session: UploadSession,
        recording: LocalRecording,
        seed: UploadSeed,
        uploadStartedAtNanos: Long,
    ): ListenableWorker.Result {
        // A conflict means the service already holds an artifact for this recording; if it reports
        // ids, acceptance continues with them instead of failing.
        val uploaded = try {
            uploadSourceFile(
                session = session,
                recording = recording,
                existingMediaIdentity = seed.mediaIdentity,
                existingSourceArtifact = seed.sourceArtifact,
                uploadStartedAtNanos = uploadStartedAtNanos,
            )
        } catch (conflict: ArtifactConflictException) {
            // The service already holds an artifact for this recording; reuse its ids when it reports them.
            val details = conflict.conflict
            val existing = details.existingRecording
            val selected = details.selectedArtifact
            // Each id is taken from the selected artifact first and from the existing recording
            // second, field by field.
            val cloudRecordingId = selected?.recordingId ?: existing?.recordingId
            val transcriptionTaskId = selected?.transcriptionTaskId ?: existing?.transcriptionTaskId
            if (cloudRecordingId == null || transcriptionTaskId == null) {
                // Without both ids the conflict cannot be resolved yet, and this exception is
                // mapped to the retryable artifact_already_selected code.
                throw ArtifactPendingException("服务端正在生成唯一录音产物", conflict)
            }
            // No upload id exists for a conflict-resolved recording, so null is stored.
            val accepted = session.repository.markAccepted(recording, cloudRecordingId, null, transcriptionTaskId)
            return onUploadAccepted(session, accepted, cloudRecordingId, transcriptionTaskId)
        }
        val accepted = session.repository.markAccepted(
            recording,
            uploaded.cloudRecordingId,
            uploaded.uploadId,
            uploaded.transcriptionTaskId,
        )
        return onUploadAccepted(session, accepted, uploaded.cloudRecordingId, uploaded.transcriptionTaskId)
    }

    /**
     * Records a final failure; any storage error other than cancellation is swallowed, so the
     * caller's failure result is still returned.
     */
    suspend fun markUploadFailed(
        repository: RecordingRepository,
        recording: LocalRecording,
        errorCode: String,
        errorMessage: String,
    ) {
        try {
            repository.update(
                recording,
                RecordingStatus.UPLOAD_FAILED,
                attemptCount = runAttemptCount + 1,
                errorCode = errorCode,
                errorMessage = errorMessage,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The failure result is returned even when the status update fails.
        }
    }

    /**
     * Same pattern as markUploadFailed, but records WAITING_FOR_SERVICE before scheduleRetry
     * decides when to run again.
     */
    suspend fun markWaitingForService(
        repository: RecordingRepository,
        recording: LocalRecording,
        errorCode: String,
        errorMessage: String,
    ) {
        try {
            repository.update(
                recording,
                RecordingStatus.WAITING_FOR_SERVICE,
                attemptCount = runAttemptCount + 1,
                errorCode = errorCode,
                errorMessage = errorMessage,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The retry decision is made even when the status update fails.
        }
    }

    /**
     * Decides what can be reused from earlier attempts (an archived media identity, a source
     * artifact, an init key) and returns them with the possibly updated recording.
     */
    suspend fun resolveUploadArtifact(session: UploadSession, recording: LocalRecording): UploadSeed {
        val archive = session.archive
        val recordingId = recording.id
        // singleOrNull yields null for zero or for several matching entries, so duplicate archive
        // entries disable reuse.
        val archived = synchronized(ArchiveStore.lock) {
            archive.entries().filter { it.recordingId == recordingId }.singleOrNull()
        }
        val mediaIdentity: MediaIdentity? = if (archived != null && archived.origin == "CLIENT_UPLOAD") {
            // Example: "audio/ogg; codecs=opus" becomes "audio/ogg" and maps to
            // ogg-opus-rfc7845-v1; any type other than ogg or mp4 gives no codec and no reuse.
            val codec = when (recording.mimeType.substringBefore(';').trim().lowercase(Locale.ROOT)) {
                "audio/ogg" -> "ogg-opus-rfc7845-v1"
                "audio/mp4" -> "android-aac-m4a-v1"
                else -> null
            }
            if (codec != null && archived.codec == codec) {
                // An archive entry missing its upload session id or object key makes
                // requireNotNull throw, and runCatching turns that into null, so a fresh upload
                // follows.
                runCatching {
                    MediaIdentity(
                        requireNotNull(archived.uploadSessionId),
                        requireNotNull(archived.objectKey),
                        codec,
                    )
                }.getOrNull()
            } else {
                null
            }
        } else {
            null
        }
        val sourceArtifact: SourceArtifact? = if (
            recording.source == RecordingSource.CARD &&
            mediaIdentity == null &&
            recording.uploadId == null
        ) {
            // A source artifact is resolved only for CARD recordings with no reusable identity and
            // no upload id. A stored identity comes first; otherwise a manifest is written from
            // the part file, and that path throws if the origin card file name is null.
            recording.sourceArtifactIdentity ?: session.storage.findPartFile(recording)?.let { file ->
                session.storage.writeSourceManifest(file, checkNotNull(recording.originCardFileName))
            }
        } else {
            null
        }
        // CARD recordings need an idempotency key for upload initialisation; other sources need none.
        val initKey = if (recording.source != RecordingSource.CARD) {
            NoUploadInitKey
        } else {
            val storedKey = recording.uploadInitializationIdempotencyKey
            when {
                storedKey != null -> UploadInitKey(storedKey)
                // Example: a reused identity with session id abc yields the key
                // upload-init-session-abc, so retries of the same session send the same key.
                mediaIdentity != null -> UploadInitKey("upload-init-session-${mediaIdentity.sessionId}")
                sourceArtifact != null -> UploadInitKey("upload-init-${sourceArtifact.sourceArtifactId}")
                // The compatibility key is a random 32-character lowercase hex suffix; it is saved
                // below, so later runs reuse the stored key.
                recording.uploadId != null -> UploadInitKey(
                    "upload-init-compat-" + UUID.randomUUID().toString().replace("-", "").lowercase(Locale.ROOT),
                )
                else -> MissingUploadInitKey
            }
        }
        // A CARD recording with no stored key, identity, artifact or upload id cannot be uploaded,
        // and the thrown exception goes to handleUploadFailure.
        if (initKey is MissingUploadInitKey) {
            throw MissingUploadInitKeyException()
        }
        val key = (initKey as? UploadInitKey)?.value
        // The recording is saved only when a key applies and is not yet stored, or is stored but a
        // newly found source artifact is not yet recorded; non-CARD recordings never reach the
        // checkNotNull.
        val seededRecording = if (
            initKey !is UploadInitKey ||
            recording.uploadInitializationIdempotencyKey != null && (sourceArtifact == null || recording.sourceArtifactIdentity != null)
        ) {
            recording
        } else {
            session.repository.saveUploadInitKey(recording, checkNotNull(key), sourceArtifact)
        }
        return UploadSeed(seededRecording, mediaIdentity, sourceArtifact)
    }

    suspend fun scheduleRetry(
        repository: RecordingRepository,
        recording: LocalRecording,
        errorCode: String,
        errorMessage: String,
        recoveryAttempt: Boolean,
    ): ListenableWorker.Result {
        // The waiting status is written first, whichever retry path is then chosen.
        markWaitingForService(repository, recording, errorCode, errorMessage)
        // Example: a normal run with runAttemptCount 0 to 4 gets ImmediateRetry, which uses
        // WorkManager's own backoff. From count 5 on, or on any recovery attempt, the job
        // schedules a separate 300-second retry instead.
        val delaySeconds = if (!recoveryAttempt && runAttemptCount < 5) null else 300L
        val decision = if (delaySeconds != null) DelayedRetry(delaySeconds) else ImmediateRetry
        return when (decision) {
            is ImmediateRetry -> ListenableWorker.Result.retry()
            is DelayedRetry -> {
                val scheduled = runCatching {
                    RecoveryScheduler(applicationContext).scheduleRetry(recording.id, decision.delaySeconds)
                }
                // When scheduling succeeds the job ends as success carrying the error code, since
                // the scheduled job takes over; if scheduling throws, WorkManager retries this
                // job.
                if (scheduled.exceptionOrNull() == null) {
                    ListenableWorker.Result.success(workDataOf("error_code" to errorCode))
                } else {
                    ListenableWorker.Result.retry()
                }
            }
        }
    }

    suspend fun uploadSourceFile(
        session: UploadSession,
        recording: LocalRecording,
        existingMediaIdentity: MediaIdentity?,
        existingSourceArtifact: SourceArtifact?,
        uploadStartedAtNanos: Long,
    ): UploadReceipt {
        var currentRecording = recording
        // The first callback stores recordings the uploader changes. The second updates stored
        // progress and publishes uploaded bytes and elapsed time as WorkManager progress. Both
        // replace currentRecording, so each update builds on the last one.
        val uploader = SourceUploader(
            session.api,
            session.token,
            { updated -> currentRecording = session.repository.save(updated) },
            { uploadedBytes ->
                currentRecording = session.repository.updateProgress(currentRecording, uploadedBytes)
                setProgress(
                    workDataOf(
                        "uploaded_bytes" to uploadedBytes,
                        "elapsed_nanos" to System.nanoTime() - uploadStartedAtNanos,
                    ),
                )
            },
        )
        // Snapshot taken before any callback runs, so the upload itself starts from the recording
        // as passed in.
        val uploadRecording = currentRecording
        // With a reused media identity no source artifact is sent. Otherwise the passed artifact
        // wins, then for CARD recordings the stored identity, then the manifest file in the card
        // directory.
        val sourceArtifact = if (existingMediaIdentity == null) {
            existingSourceArtifact ?: if (uploadRecording.source == RecordingSource.CARD) {
                uploadRecording.sourceArtifactIdentity ?: uploadRecording.originCardFileName?.let { name ->
                    val safeName = Regex("[^A-Za-z0-9._-]").replace(name, "_")
                    RecordingStorage.parseSourceManifest(File(session.storage.cardDirectory, "$safeName.source-artifact.json"))
                }
            } else {
                null
            }
        } else {
            null
        }
        // The upload runs on the IO dispatcher; progress callbacks are invoked from whatever
        // thread the uploader uses.
        return withContext(Dispatchers.IO) {
            uploader.upload(uploadRecording, existingMediaIdentity, sourceArtifact)
        }
    }

    /**
     * Returns null when no stored recording has the id. Otherwise it bundles the recording with
     * the repository, token, API, storage, archive and client that every later step reads.
     */
    suspend fun loadRecording(recordingId: String): UploadSession? {
        val deps = deps
        val repository = deps.repository
        // getAll is scanned in full and the first match wins.
        val recording = repository.getAll().firstOrNull { it.id == recordingId } ?: return null
        val token = deps.sessionStore.getOrCreateToken()
        val api = deps.api
        val appContext = applicationContext
        return UploadSession(
            recording,
            repository,
            token,
            api,
            RecordingStorage(appContext),
            ArchiveStore(appContext, 1),
            MakiClient(appContext, api) { token },
        )
    }
}
