/*
 * Moves recordings from a connected recording card onto the phone. Each card file is range-read
 * into a .part file and checked for length and 40-byte frame alignment. It is then handed to the
 * upload client and packaged into a local Ogg Opus or M4A AAC artifact, which is registered with
 * the audio store and linked in the cache index. syncCardRecordings drives a full pass, and
 * resumeSync repackages parts that are already complete; both hold syncMutex, so only one batch
 * runs at a time. Every status change goes through updateState, which merges it into the previous
 * per-recording snapshot, publishes the map on a StateFlow and persists it when something
 * significant changed. Failures go through recordSyncFailure, which keeps attempt counts and
 * backoff times in failureRecords; all shared maps are guarded by the object's own monitor.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.PowerManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.AudioExporter as OfflineAudioStore
import unnamed.CardRecordingStorage as OpusArtifactVerifier
import unnamed.CardSource as RecordingSource
import unnamed.DispatchHolder as RecordingDiagnosticsPublisher
import unnamed.EventDispatcher as EventLogger
import unnamed.InstallationIdentity as InstallationIdentityStore
import unnamed.RecordingSource as RecordingSessionState
import unnamed.RetryRecord as RecordingInfo
import unnamed.SessionEventType as EventType
import unnamed.SyncTrigger as TaskStatus
import unnamed.TaskStoreDir as LocalArtifactJournal
import unnamed.TempFileFactory as PendingFileLedger

/**
 * Takes the packaging coordinator and the id dispatcher as constructor parameters and re-exposes
 * them as properties of the narrower AudioPackager and RecordingIdListener types. The plain
 * context parameter is used only to obtain the application context below.
 */
class CardSyncManager(
    context: Context,
    val sessionState: RecordingSessionState,
    val storage: OfflineAudioStore,
    val apiClient: UploadProtocolClient,
    callback: RecordingIdDispatcher,
    packager: RecordingPackagingCoordinator,
) {
    /**
     * Only onRecordingId is called on this, from uploadPartFile, when the upload client returns an
     * IdentifiedUploadResult.
     */
    val callback: RecordingIdListener = callback
    val transport = CardTransport(sessionState)
    /**
     * Used for full syncs that are not linkedOnly, and in resumeSync for every snapshot whose
     * resolved artifact kind is not M4A_AAC.
     */
    val packager: AudioPackager = packager
    /**
     * Second packager, used when syncCardRecordings runs with linkedOnly and in resumeSync for
     * snapshots already resolved to M4A_AAC.
     */
    val aacPackager: AudioPackager = AacPackager(PackagerSettings(15))
    /**
     * Download space is reserved through this ledger for each card file and released in
     * downloadCardRecording's finally block.
     */
    val tempFileAllocator: PendingFileLedger = DiskPendingFileLedger.shared
    /**
     * Wall-clock milliseconds, read when backoff deadlines are computed, when they are compared in
     * isRetryDeferred, and when loaded deadlines are clamped.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Holding the application context means later uses do not depend on the lifetime of whichever
     * context was passed in.
     */
    val context: Context = context.applicationContext
    /**
     * This preference file holds three keys written by this class: the failure records, the
     * snapshot array and the request generation counter.
     */
    val prefs = this.context.getSharedPreferences("recording_card_sync", Context.MODE_PRIVATE)
    /**
     * The store directory and its hidden download subdirectory are both created eagerly, so
     * partFileFor can return paths without checking for the directory.
     */
    val partDirectory: File = File(storage.directory.apply { mkdirs() }, ".card-downloads").apply { mkdirs() }
    /**
     * Maps a card file's byte count, creation time, recording id and device id to a journal
     * session id, and links that session to a saved recording id.
     */
    val cacheIndex = RecordingCacheIndex(this.context, 1)
    val manifestStore = LocalArtifactJournal(this.context)
    val eventLogger = EventLogger(this.context)
    val diagnostics = RecordingDiagnosticsPublisher(this.context)
    val opusVerifier = OpusArtifactVerifier(this.context)
    /**
     * Written into every snapshot that updateState builds.
     */
    val installationId: String = InstallationIdentityStore.getInstallationId(this.context)
    /**
     * Coroutine lock held for the whole of syncCardRecordings and resumeSync. The short
     * synchronized(this) blocks protect the shared maps separately and do not suspend.
     */
    val syncMutex = Mutex()

    /**
     * Rebuilds the per-recording failure records from JSON. Items without a file name or error
     * code, or with a count of zero or less, are skipped. A later item with the same file name
     * replaces an earlier one. Any parse failure leaves an empty map, so a corrupt preference
     * value only loses retry history.
     */
    val failureRecords: MutableMap<String, RecordingInfo> = runCatching {
        val json = prefs.getString("deterministic_failures", null)
        if (json == null) {
            LinkedHashMap<String, RecordingInfo>()
        } else {
            val array = JSONArray(json)
            val records = LinkedHashMap<String, RecordingInfo>()
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                val fileName = item.optString("fileName").takeUnless { it.isBlank() } ?: continue
                val errorCode = item.optString("errorCode").takeUnless { it.isBlank() } ?: continue
                val count = item.optInt("count", 0)
                if (count <= 0) continue
                // The loaded retry deadline is clamped to at most five minutes after now, which
                // matches the largest backoff. For example, a stored 9,000,000 with a clock of
                // 1,000,000 becomes 1,300,000, and a negative value becomes 0, meaning no
                // deferral.
                records[fileName] = RecordingInfo(
                    count = count,
                    progressBytes = item.optLong("progressBytes").coerceAtLeast(0L),
                    nextRetryAtMillis = item.optLong("nextRetryAtMillis").coerceIn(0L, clock() + 300_000L),
                    errorCode = errorCode,
                )
            }
            records
        }
    }.getOrDefault(LinkedHashMap())

    /**
     * Reloads the persisted snapshots, then normalises them for a fresh process. Work that was in
     * flight at shutdown is put back into the queue, and each stage is recomputed from the byte
     * counts. Any parse failure yields an empty map, so every recording starts without history.
     */
    val snapshotEntries: Map<String, CardSyncSnapshot> = runCatching<Map<String, CardSyncSnapshot>> {
        val json = prefs.getString("snapshots", null) ?: return@runCatching emptyMap()
        val array = JSONArray(json)
        val now = Instant.now()
        buildMap<String, CardSyncSnapshot> {
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                val fileName = item.optString("fileName").takeUnless { it.isBlank() } ?: continue
                // A missing or unrecognised state name falls back to DOWNLOAD_QUEUED instead of
                // dropping the entry.
                val storedState = item.optString("state").takeUnless { it.isBlank() }
                    ?.let { name -> runCatching { TranscodeStatus.valueOf(name) }.getOrNull() }
                    ?: TranscodeStatus.DOWNLOAD_QUEUED
                // Negative stored counts are treated as zero, so the later byte comparisons never
                // see a negative value.
                val downloadedBytes = item.optLong("downloadedBytes").coerceAtLeast(0L)
                val expectedBytes = item.optLong("expectedBytes").coerceAtLeast(0L)
                val updatedAt = optInstant(item, "updatedAt") ?: Instant.EPOCH
                // When the stage is absent or unknown, it is inferred from the stored state and
                // the byte counts.
                val storedStage = item.optString("stage").takeUnless { it.isBlank() }
                    ?.let { name -> runCatching { SyncStage.valueOf(name) }.getOrNull() }
                    ?: inferStage(storedState, downloadedBytes, expectedBytes)
                // 重启后仍停在进行中的状态一律回到下载队列
                val state = when (storedState.ordinal) {
                    // States are matched by ordinal position, not by name. Reordering or inserting
                    // TranscodeStatus constants therefore changes which stored states are reset.
                    2, 4, 8, 9 -> TranscodeStatus.DOWNLOAD_QUEUED
                    else -> storedState
                }
                // LOCAL_READY is kept. A fully downloaded file goes to PACKAGING_QUEUED even if it
                // was mid-packaging, stages that were running fall back to QUEUED, and any other
                // stage is kept. For example, expected 4000, downloaded 4000 and stage
                // LOSSLESS_PACKAGING gives PACKAGING_QUEUED, and its stageEnteredAt becomes the
                // load time.
                val stage = when {
                    storedStage == SyncStage.LOCAL_READY -> SyncStage.LOCAL_READY
                    expectedBytes > 0L && downloadedBytes >= expectedBytes -> SyncStage.PACKAGING_QUEUED
                    storedStage in setOf(
                        SyncStage.DOWNLOADING,
                        SyncStage.VERIFYING,
                        SyncStage.PACKAGING,
                        SyncStage.LOSSLESS_PACKAGING,
                        SyncStage.COMPATIBILITY_TRANSCODING,
                    ) -> SyncStage.QUEUED
                    else -> storedStage
                }
                // Distinguishes an absent or JSON-null ETA from zero; a negative stored ETA is
                // also read as unknown.
                val etaSeconds = if (item.has("etaSeconds") && !item.isNull("etaSeconds")) {
                    item.optLong("etaSeconds").takeIf { it >= 0L }
                } else {
                    null
                }
                // Arguments are positional, so their order must follow CardSyncSnapshot's
                // constructor, and the keys read here must match those written by
                // persistSnapshots.
                put(
                    fileName,
                    CardSyncSnapshot(
                        fileName,
                        state,
                        downloadedBytes,
                        expectedBytes,
                        item.optString("errorMessage").takeUnless { it.isBlank() },
                        item.optString("errorCode").takeUnless { it.isBlank() },
                        item.optString("artifactKind").takeUnless { it.isBlank() }
                            ?.let { name -> runCatching { ArtifactKind.valueOf(name) }.getOrNull() },
                        item.optLong("processedPackets").coerceAtLeast(0L),
                        item.optLong("totalPackets").coerceAtLeast(0L),
                        sanitizeFramesPerSecond(item.optDouble("framesPerSecond", 0.0)),
                        etaSeconds,
                        item.optLong("outputBytes").coerceAtLeast(0L),
                        optInstant(item, "lastProgressAt"),
                        item.optString("cardSerialNumber").takeUnless { it.isBlank() },
                        item.optLong("recordedAtEpochMillis").takeIf { it > 0L },
                        item.optLong("requestGeneration").takeIf { it > 0L },
                        updatedAt,
                        stage,
                        if (stage != storedStage) now else optInstant(item, "stageEnteredAt") ?: updatedAt,
                        optInstant(item, "lastEffectiveProgressAt"),
                        optInstant(item, "downloadCompletedAt"),
                        optInstant(item, "packagingQueuedAt"),
                        optInstant(item, "packagingStartedAt"),
                        optInstant(item, "artifactReadyAt"),
                        optInstant(item, "capabilityObservedAt"),
                        item.optString("appVersionName").takeUnless { it.isBlank() },
                        item.optInt("appVersionCode", -1).takeIf { it >= 0 },
                        item.optString("installationInstanceId").takeUnless { it.isBlank() },
                        item.optString("recoveryReason").takeUnless { it.isBlank() }
                            ?.let { name -> runCatching { TaskStatus.valueOf(name) }.getOrNull() },
                        optInstant(item, "verificationStartedAt"),
                        optInstant(item, "verificationCompletedAt"),
                        optInstant(item, "artifactPathSelectedAt"),
                        item.optString("artifactPath").takeUnless { it.isBlank() },
                        item.optString("compatibilityReasonCode").takeUnless { it.isBlank() },
                        item.optInt("compatibilityAttemptCount", 0).coerceAtLeast(0),
                        item.optInt("pcmFileCount", 0).coerceAtLeast(0),
                        item.optInt("opusDecoderCallCount", 0).coerceAtLeast(0),
                        item.optInt("aacEncoderCallCount", 0).coerceAtLeast(0),
                    ),
                )
            }
        }
    }.getOrDefault(emptyMap()).mapValues { (fileName, snapshot) ->
        if (isAutoRetryExhausted(fileName) && snapshot.state != TranscodeStatus.LOCAL) {
            // Shows recordings whose automatic retries are exhausted as paused failures unless
            // they are already local. This relies on failureRecords being initialised above:
            // property initialisers run in declaration order, so moving it below would leave it
            // unset here.
            snapshot.copy(state = TranscodeStatus.DOWNLOAD_FAILED, errorCode = "card_recovery_paused")
        } else {
            snapshot
        }
    }

    /**
     * Holds the live snapshot map. updateState always replaces it with a new map, and never
     * mutates it in place.
     */
    val entriesState = MutableStateFlow(snapshotEntries)
    /**
     * Downloaded byte count at the last persist, per recording, used by updateState's 64 KiB
     * persist threshold.
     */
    val bytesByRecording: MutableMap<String, Long> =
        snapshotEntries.mapValuesTo(LinkedHashMap()) { it.value.downloadedBytes }
    /**
     * Global counter that downloadCardRecording bumps for each range request and saves under
     * "request_generation".
     */
    var requestGeneration = prefs.getLong("request_generation", 0L)
    /**
     * Latest generation issued for each recording, seeded from the snapshots; updateState copies
     * it into each new snapshot.
     */
    val requestGenerations: MutableMap<String, Long> = LinkedHashMap(
        snapshotEntries.mapNotNull { (fileName, snapshot) ->
            snapshot.requestGeneration?.let { fileName to it }
        }.toMap()
    )
    /**
     * Processed-packet count at the last persist, used by updateState's 250-packet threshold.
     */
    val lastPersistedPackets: MutableMap<String, Long> =
        snapshotEntries.mapValuesTo(LinkedHashMap()) { it.value.processedPackets }
    /**
     * Read-only view of entriesState that the rest of this class reads when it needs the current
     * snapshots.
     */
    val snapshotFlow = entriesState.asStateFlow()

    /**
     * Waits out severe thermal throttling before a card download starts. It gives up after the
     * time limit or as soon as the card disconnects, and in both cases throws
     * IllegalArgumentException if the phone is still at or above SEVERE.
     */
    suspend fun awaitThermalClearance() {
        // The thermal status API requires Android Q or later; on older devices, and when no
        // PowerManager is available, the wait is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val power = context.getSystemService(PowerManager::class.java) ?: return
        var waited = 0L
        // Polls every 5 seconds for at most 120 seconds, which is 24 checks. A disconnect ends the
        // loop at once, so the require below then fails if the phone is still hot.
        while (power.currentThermalStatus >= PowerManager.THERMAL_STATUS_SEVERE &&
            sessionState.state.value.connection == ConnectionState.CONNECTED &&
            waited < 120_000L
        ) {
            delay(5_000L)
            waited += 5_000L
        }
        require(power.currentThermalStatus < PowerManager.THERMAL_STATUS_SEVERE) {
            "手机温度较高，已暂停新的录音卡下载"
        }
    }

    /**
     * Brings one card file fully into its .part file and hands it to the upload client, returning
     * what packageArtifact needs. A leftover or reused prefix is trimmed back so that reading
     * resumes at a safe point. The byte count and frame alignment are checked before upload. If
     * the upload conflicts with a reused realtime prefix, the method deletes the part and calls
     * itself once without prefix reuse.
     */
    suspend fun downloadCardRecording(
        file: RecordingFile,
        reuseRealtimePrefix: Boolean,
        capability: PackagerCapability,
        packager: AudioPackager,
        recoveryReason: TaskStatus,
    ): PreparedDownload {
        // A part longer than the card file cannot be a prefix of it, so it is discarded; if it
        // cannot be deleted, the download aborts.
        val part = partFileFor(file)
        if (part.length() > file.bytes && !part.delete()) {
            error("无法清理超出范围的下载临时文件")
        }
        val directory = storage.directory
        directory.mkdirs()
        // Reserves only the bytes still missing. For example, a 10,000-byte file with a 4,000-byte
        // part reserves 6,000; a part of full length reserves 0.
        val reservation = tempFileAllocator.allocate(
            (file.bytes - part.length()).coerceAtLeast(0L),
            directory,
            "card_download",
        )
        try {
            awaitThermalClearance()
            // Prefix reuse is attempted only when asked for and when no part exists yet; it
            // returns how many bytes it wrote into the part.
            val prefixBytes = if (reuseRealtimePrefix && part.length() == 0L) reusePrefix(file, part) else 0L
            // The QUEUED update comes before the DOWNLOADING one, so each stage change gets its
            // own stageEnteredAt and triggers its own persist in updateState.
            updateState(
                StateUpdate(
                    file,
                    TranscodeStatus.DOWNLOAD_QUEUED,
                    part.length(),
                    stage = SyncStage.QUEUED,
                    recoveryReason = recoveryReason,
                )
            )
            updateState(
                StateUpdate(
                    file,
                    TranscodeStatus.VERIFYING_SOURCE,
                    part.length(),
                    stage = SyncStage.DOWNLOADING,
                    recoveryReason = recoveryReason,
                )
            )
            // A creation time of zero or earlier is sent as null rather than as a timestamp.
            val cardRequest = CardFileRequest(
                file.recordingId,
                file.bytes,
                sessionState.state.value.deviceId,
                file.createdAt.toEpochMilli().takeIf { it > 0L },
            )
            // If the card now reports a different size from the listing, the method stops before
            // any range is read; recordSyncFailure then records this under the generic error code.
            require(transport.describe(cardRequest).size == file.bytes) {
                "卡内录音长度已变化，已停止自动补偿"
            }
            // Each request gets a new generation, capped at Int.MAX_VALUE; the read job is keyed
            // by file name and generation, and updateState stamps the generation into the
            // snapshot.
            val generation = synchronized(this) {
                requestGeneration = (requestGeneration + 1L).coerceAtMost(Int.MAX_VALUE.toLong())
                requestGeneration
            }
            synchronized(this) {
                requestGenerations[file.recordingId] = generation
            }
            // commit() writes synchronously, so the counter is on disk before the range request
            // goes out.
            prefs.edit().putLong("request_generation", synchronized(this) { requestGeneration }).commit()
            // A part that is already complete and did not come from a reused prefix skips the
            // trimming and the range read below.
            var received = part.length()
            if (received > 0L && (received < file.bytes || prefixBytes > 0L)) {
                // 复用了实时前缀时，退回到末尾 4096 字节之前的帧边界重新读取
                val keepBytes = if (prefixBytes > 0L) {
                    (received - 4096L).coerceAtLeast(0L) / 40L * 40L
                } else {
                    // Without a reused prefix, resumableLength chooses how much of an interrupted
                    // part to keep.
                    resumableLength(received, file.bytes)
                }
                if (keepBytes < received) {
                    // The part is truncated in place, so the append below continues exactly at the
                    // kept length. For example, a reused 10,000-byte prefix keeps (10,000 − 4,096)
                    // rounded down to a multiple of 40, which is 5,880.
                    RandomAccessFile(part, "rw").use { it.setLength(keepBytes) }
                    received = keepBytes
                }
            }
            updateState(
                StateUpdate(
                    file,
                    TranscodeStatus.DOWNLOADING,
                    received,
                    stage = SyncStage.DOWNLOADING,
                    recoveryReason = recoveryReason,
                )
            )
            // Logged only when a realtime prefix was reused, recording where the card read starts
            // and how many bytes it will transfer.
            if (prefixBytes > 0L) {
                eventLogger.log(
                    LogEvent(
                        type = EventType.SYNC_PROGRESS,
                        message = "realtimeTailReadStart=$received, cardTransferBytes=${file.bytes - received}, expectedBytes=${file.bytes}",
                    )
                )
            }
            try {
                // No request is sent when the part already holds the whole file.
                if (received < file.bytes) {
                    diagnostics.log(
                        cardRequest.deviceId,
                        file,
                        "RANGE_REQUESTED",
                        mapOf(
                            "rangeStart" to received,
                            "rangeEndExclusive" to file.bytes,
                            "requestGeneration" to generation,
                        ),
                    )
                    // The part is opened in append mode, and each received chunk is written before
                    // the byte count advances, so the snapshot never claims bytes that are not in
                    // the file. fd.sync() forces the data to disk before the stream closes.
                    FileOutputStream(part, true).use { output ->
                        transport.readRange(cardRequest, received, file.bytes, generation).collect { chunk ->
                            output.write(chunk)
                            received += chunk.size
                            updateState(
                                StateUpdate(
                                    file,
                                    TranscodeStatus.DOWNLOADING,
                                    received,
                                    stage = SyncStage.DOWNLOADING,
                                    recoveryReason = recoveryReason,
                                )
                            )
                        }
                        output.fd.sync()
                    }
                }
            } finally {
                // Whether reading succeeded, failed or was cancelled, the read job for this
                // generation is removed, cancelled and joined, so no reader keeps running after
                // this point.
                transport.activeReads.remove(ReadKey(cardRequest.fileName, generation))?.let { job ->
                    job.cancel()
                    job.join()
                }
            }
            // Both the streamed count and the file length must equal the card size; otherwise an
            // IllegalArgumentException reports the two numbers.
            require(received == file.bytes && part.length() == file.bytes) {
                "录音卡文件不完整：已接收 $received / ${file.bytes} 字节"
            }
            // Entering VERIFYING_SOURCE makes updateState record verificationStartedAt for this
            // recording.
            updateState(
                StateUpdate(
                    file,
                    TranscodeStatus.VERIFYING_SOURCE,
                    received,
                    stage = SyncStage.VERIFYING_SOURCE,
                    recoveryReason = recoveryReason,
                )
            )
            // 录音帧固定 40 字节
            if (part.length() % 40L != 0L) {
                // For example, a 4,020-byte part leaves a remainder of 20, and recordSyncFailure
                // later reports the reason name in lower case as the error code.
                throw CompletenessVerificationException(
                    CompletenessFailure.FRAME_ALIGNMENT_INVALID,
                    "录音卡录音帧不完整",
                )
            }
            // A null device id makes uploadPartFile use the current session's device. Cancellation
            // is rethrown unchanged; any other upload failure is handled below instead of ending
            // the download.
            try {
                uploadPartFile(file, part, null)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // With no reused prefix, the matching realtime session is marked superseded and
                // packaging continues with the card copy.
                if (prefixBytes <= 0L) {
                    handleRealtimeSuperseded(file, part, error)
                } else {
                    eventLogger.log(
                        LogEvent(
                            type = EventType.SYNC_PROGRESS,
                            message = "realtimePrefixConflictFallback=" + describeError(error),
                        )
                    )
                    // With a reused prefix, the conflicting part is deleted and the download
                    // restarts with prefix reuse off. That second call has a prefix of 0, so this
                    // branch cannot recurse again.
                    if (!part.delete()) {
                        throw IllegalStateException("无法清理存在冲突的实时录音前缀")
                    }
                    reservation.close()
                    return downloadCardRecording(file, false, capability, packager, recoveryReason)
                }
            }
            // PACKAGING_QUEUED records the packager's kind and observation time, and it is also
            // the stage that the restart normalisation assigns to complete parts.
            updateState(
                StateUpdate(
                    file,
                    TranscodeStatus.VERIFYING_SOURCE,
                    received,
                    artifactKind = capability.kind,
                    stage = SyncStage.PACKAGING_QUEUED,
                    capabilityObservedAt = capability.observedAt,
                    recoveryReason = recoveryReason,
                )
            )
            // The part file is left in place because packageArtifact reads it as its source.
            return PreparedDownload(
                file,
                part,
                sessionState.state.value.deviceId,
                capability,
                packager,
                recoveryReason,
            )
        } finally {
            // Runs on every exit, including the retry path above, which has already closed the
            // reservation.
            reservation.close()
        }
    }

    /**
     * Finds an existing local copy of a card file, or returns null when it must be downloaded. It
     * checks, in order, a recording linked through a journal session, a stored recording tagged
     * with this card id, and an artifact file already on disk. The last two checks are skipped
     * when linkedOnly is true.
     */
    suspend fun resolveLocalFile(file: RecordingFile, linkedOnly: Boolean): RecordingFile? {
        val sessionId = cacheIndex.findSessionId(
            file.bytes,
            file.createdAt.toEpochMilli(),
            file.recordingId,
            sessionState.state.value.deviceId,
        )
        // A session id exists only when the cache index knows this card file; it still resolves to
        // null if no link or no stored recording matches it.
        val linked = if (sessionId == null) {
            null
        } else {
            // The link list is read under the cache index's shared lock, the same lock
            // packageArtifact holds while updating a link.
            val linkedRecordingId = synchronized(RecordingCacheIndex.lock) {
                cacheIndex.links().firstOrNull { it.sessionId == sessionId }
            }?.recordingId
            if (linkedRecordingId == null) {
                null
            } else {
                storage.listRecordings().firstOrNull { it.id == linkedRecordingId }
            }
        }
        if (linked != null) return linked
        if (linkedOnly) return null
        // Matches a recording saved earlier from this card file, whatever its current id or
        // extension.
        val existing = storage.listRecordings().firstOrNull { it.cardRecordingId == file.recordingId }
        if (existing == null) {
            // Tries "card-<sanitised base name>" with .ogg first and then .m4a, and accepts only a
            // non-empty regular file. For example, "REC 01.opus" looks for card-REC_01.ogg and
            // then card-REC_01.m4a.
            val artifactFile = listOf("ogg", "m4a").map { extension ->
                val directory = storage.directory
                directory.mkdirs()
                File(directory, "card-" + sanitizeFileName(file.recordingId.substringBeforeLast('.')) + "." + extension)
            }.firstOrNull { it.isFile && it.length() > 0L } ?: return null
            val mimeType = if (artifactFile.extension.equals("ogg", ignoreCase = true)) "audio/ogg" else "audio/mp4"
            // Registers the file found on disk as a processed local recording. Its id takes the
            // artifact's extension and its size comes from the artifact, while the card id is kept
            // in cardRecordingId.
            return storage.markProcessed(
                file.copy(
                    recordingId = file.recordingId.substringBeforeLast('.') + "." + artifactFile.extension,
                    uri = artifactFile.toURI().toString(),
                    mimeType = mimeType,
                    bytes = artifactFile.length(),
                    state = TranscodeStatus.LOCAL,
                    updatedAt = Instant.now(),
                    cardRecordingId = file.recordingId,
                )
            )
        }
        // The stored recording is updated only when its creation time differs from the card's, and
        // the card's time is kept.
        if (existing.createdAt == file.createdAt) return existing
        return storage.markProcessed(existing.copy(createdAt = file.createdAt))
    }

    /**
     * Returns the journal session recorded for this card file, or null when the cache index has no
     * session id or the journal lists no such session.
     */
    fun recordingSourceMap(file: RecordingFile): RecordingSnapshot? {
        val sessionId = cacheIndex.findSessionId(
            file.bytes,
            file.createdAt.toEpochMilli(),
            file.recordingId,
            sessionState.state.value.deviceId,
        ) ?: return null
        return manifestStore.sessions().firstOrNull { it.id == sessionId }
    }

    /**
     * True when some file with a known size is not yet local and can still be retried
     * automatically; entries with exhausted retries are ignored.
     */
    fun hasIncompleteDownloads(): Boolean = snapshotFlow.value.values.any {
        it.expectedBytes > 0L && it.state != TranscodeStatus.LOCAL && !isAutoRetryExhausted(it.fileName)
    }

    /**
     * True when some snapshot reports a full download and its .part file exists with exactly the
     * expected length, the same test resumeSync uses to pick its work.
     */
    fun hasReusablePartials(): Boolean = snapshotFlow.value.values.any { snapshot ->
        val expected = snapshot.expectedBytes
        expected > 0L && snapshot.downloadedBytes >= expected &&
            File(partDirectory, sanitizeFileName(snapshot.fileName) + ".part").let { part ->
                part.isFile && part.length() == snapshot.expectedBytes
            }
    }

    /**
     * The synchronized block can be entered again by a thread that already holds the monitor,
     * which is what happens inside isRetryDeferred.
     */
    fun isAutoRetryExhausted(fileName: String): Boolean = synchronized(this) {
        val record = failureRecords[fileName]
        // Exhaustion needs a deterministic error code and at least five counted attempts.
        // Transient errors never exhaust, however many times they occur.
        record != null && isDeterministicErrorCode(record.errorCode) && record.count >= 5
    }

    /**
     * A deadline of 0, or one already passed, does not defer.
     */
    fun isRetryDeferred(fileName: String): Boolean = synchronized(this) {
        isAutoRetryExhausted(fileName) || (failureRecords[fileName]?.nextRetryAtMillis ?: 0L) > clock()
    }

    /**
     * Used when a sync is cancelled. A part that is already complete stays in PACKAGING_QUEUED so
     * resumeSync can package it; anything shorter returns to the download queue. Passing a null
     * error message clears any earlier error text, because updateState never carries it over.
     */
    fun markQueued(file: RecordingFile, recoveryReason: TaskStatus) {
        val downloaded = partFileFor(file).length()
        // Zero-byte listings never count as complete, even if the part is also empty.
        val complete = file.bytes > 0L && downloaded == file.bytes
        updateState(
            StateUpdate(
                file,
                if (complete) TranscodeStatus.DOWNLOADING else TranscodeStatus.DOWNLOAD_QUEUED,
                downloaded,
                errorMessage = null,
                stage = if (complete) SyncStage.PACKAGING_QUEUED else SyncStage.QUEUED,
                recoveryReason = recoveryReason,
            )
        )
    }

    /**
     * Records that the packaging service is unavailable, keeping the bytes already on disk and the
     * exception's message and code.
     */
    fun markWaitingForService(file: RecordingFile, error: LocalProcessingUnavailableException) {
        val downloaded = partFileFor(file).length()
        updateState(
            StateUpdate(
                file,
                TranscodeStatus.WAITING_FOR_SERVICE,
                downloaded,
                errorMessage = error.message,
                errorCode = error.errorCode,
                stage = SyncStage.WAITING_FOR_SERVICE,
            )
        )
    }

    /**
     * Copies whatever audio the realtime journal already holds for this card file into target and
     * returns how many bytes it wrote, or 0. Each outcome is reported to diagnostics; a prefix
     * mismatch is logged but does not stop the copy attempt.
     */
    fun reusePrefix(file: RecordingFile, target: File): Long {
        val session = recordingSourceMap(file)
        val expectedBytes = file.bytes
        if (session == null) {
            diagnostics.logPrefixMatch(sessionState.state.value.deviceId, file, null, "NO_MATCHING_SESSION", 0L)
            return 0L
        }
        val sessionId = session.id
        // A non-null reason is logged before the copy, and it also becomes the match reason if the
        // copy writes nothing.
        val reason = prefixMismatchReason(session, expectedBytes)
        if (reason != null) {
            diagnostics.logPrefixMatch(sessionState.state.value.deviceId, file, sessionId, reason, 0L)
        }
        // The copy is wrapped so that any exception from it leads to the fallback below rather
        // than ending the download.
        val outcome = runCatching {
            manifestStore.materializePrefix(sessionId, file.recordingId, file.bytes, target)
        }
        val failure = outcome.exceptionOrNull()
        if (failure == null) {
            val prefixBytes = outcome.getOrThrow()
            // Bytes written means the prefix was reused; zero bytes uses the mismatch reason or,
            // without one, FILE_NAME_MISMATCH.
            val matchReason = when {
                prefixBytes > 0L -> "PREFIX_REUSED"
                else -> reason ?: "FILE_NAME_MISMATCH"
            }
            diagnostics.logPrefixMatch(sessionState.state.value.deviceId, file, sessionId, matchReason, prefixBytes)
            if (prefixBytes > 0L) {
                eventLogger.log(
                    LogEvent(
                        type = EventType.SYNC_PROGRESS,
                        sessionId = sessionId,
                        message = "realtimePrefixBytes=$prefixBytes, expectedBytes=$expectedBytes",
                    )
                )
            }
            return prefixBytes
        }
        diagnostics.logPrefixMatch(
            sessionState.state.value.deviceId,
            file,
            sessionId,
            "PREFIX_MATERIALIZATION_FAILED",
            0L,
        )
        // A partly written target is deleted so that downloadCardRecording starts from an empty
        // part.
        if (target.isFile) {
            target.delete()
        }
        eventLogger.log(
            LogEvent(
                type = EventType.SYNC_PROGRESS,
                sessionId = sessionId,
                message = "realtimePrefixFallback=" + describeError(failure),
            )
        )
        return 0L
    }

    /**
     * Turns a downloaded part into a saved local recording. Ogg Opus sources are verified first,
     * then lossless packaging is tried. Failures that the packager maps to a compatibility reason
     * get exactly one AAC transcode. The result is stored, linked in the cache index and marked
     * LOCAL, which also clears the file's failure record.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    suspend fun packageArtifact(prepared: PreparedDownload): RecordingFile {
        val recording = prepared.recording
        val source = prepared.file
        val capability = prepared.capability
        val packager = prepared.packager
        val directory = storage.directory
        directory.mkdirs()
        val request = PackagingRequest(
            source,
            directory,
            "card-" + sanitizeFileName(recording.recordingId.substringBeforeLast('.')),
            recording.durationMillis,
        )
        var verification = recording.opusVerification
        val artifact = try {
            // Verification is inside the try, so a verification failure can also be routed to the
            // compatibility transcode if the packager recognises it.
            if (capability.kind == ArtifactKind.OGG_OPUS) {
                // A capability without an Ogg profile is verified against the fixed default
                // profile name.
                verifyOggContainer(source, OggValidationOptions(capability.oggProfile ?: "pnote-ogg-opus-v1"))
                verification = opusVerifier.verify(source, recording.recordingId)
            }
            updateState(
                StateUpdate(
                    recording,
                    TranscodeStatus.LOSSLESS_PACKAGING,
                    source.length(),
                    artifactKind = capability.kind,
                    stage = SyncStage.LOSSLESS_PACKAGING,
                    capabilityObservedAt = capability.observedAt,
                    recoveryReason = prepared.recoveryReason,
                    artifactPath = if (capability.kind == ArtifactKind.M4A_AAC) "local_m4a_aac" else "client_upload_ogg_opus",
                )
            )
            // Progress callbacks go through updateState, which persists roughly every 250
            // processed packets, not on every callback.
            packager.packageLossless(capability, request) { progress ->
                updateState(
                    StateUpdate(
                        recording,
                        TranscodeStatus.LOSSLESS_PACKAGING,
                        recording.bytes,
                        artifactKind = capability.kind,
                        progress = progress,
                        stage = SyncStage.LOSSLESS_PACKAGING,
                        capabilityObservedAt = capability.observedAt,
                    )
                )
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            // Errors the packager gives no compatibility reason for propagate unchanged.
            val reasonCode = packager.compatibilityReason(error) ?: throw error
            val snapshot = snapshotFlow.value[recording.recordingId]
            // The attempt count is saved in the snapshot, so after one compatibility transcode any
            // later compatibility failure, even after a restart, throws IllegalStateException and
            // the card original is kept.
            check((snapshot?.compatibilityAttemptCount ?: 0) == 0) {
                "兼容转码已自动尝试一次，已保留录音卡原件"
            }
            // The counters are set to 1 here, so the saved recording records exactly one PCM file,
            // one decoder call and one encoder call for this path.
            updateState(
                StateUpdate(
                    recording,
                    TranscodeStatus.COMPATIBILITY_TRANSCODING,
                    source.length(),
                    artifactKind = ArtifactKind.M4A_AAC,
                    stage = SyncStage.COMPATIBILITY_TRANSCODING,
                    capabilityObservedAt = capability.observedAt,
                    recoveryReason = prepared.recoveryReason,
                    artifactPath = "compatibility_m4a_aac",
                    compatibilityReasonCode = reasonCode,
                    compatibilityAttemptCount = 1,
                    pcmFileCount = 1,
                    opusDecoderCallCount = 1,
                    aacEncoderCallCount = 1,
                )
            )
            packager.transcodeCompatible(request) { progress ->
                updateState(
                    StateUpdate(
                        recording,
                        TranscodeStatus.COMPATIBILITY_TRANSCODING,
                        recording.bytes,
                        artifactKind = ArtifactKind.M4A_AAC,
                        progress = progress,
                        stage = SyncStage.COMPATIBILITY_TRANSCODING,
                        capabilityObservedAt = capability.observedAt,
                        compatibilityReasonCode = reasonCode,
                    )
                )
            }
        }
        // The updates above have always written this recording's snapshot, so this lookup does not
        // fail after them.
        val snapshot = requireNotNull(snapshotFlow.value[recording.recordingId])
        // A verified source reuses its verification id; otherwise a random UUID with the dashes
        // removed and lowercased, 32 hex characters, makes the id unique.
        val uploadInitId = if (verification != null) {
            "upload-init-" + verification.verificationId
        } else {
            "upload-init-compat-" + UUID.randomUUID().toString().replace("-", "").lowercase(Locale.ROOT)
        }
        // The id takes the artifact's extension. The duration is never shorter than the card
        // listing: a 61,500,000 µs artifact for a 61,000 ms listing stores 61,500 ms. Timing
        // fields and counters are copied from the snapshot.
        val saved = storage.markProcessed(
            recording.copy(
                recordingId = recording.recordingId.substringBeforeLast('.') + "." + artifact.extension,
                uri = artifact.file.toURI().toString(),
                mimeType = artifact.mimeType,
                bytes = artifact.file.length(),
                durationMillis = (artifact.durationMicros / 1000L).coerceAtLeast(recording.durationMillis),
                state = TranscodeStatus.LOCAL,
                updatedAt = Instant.now(),
                cardRecordingId = recording.recordingId,
                packagerName = artifact.packagerName,
                capabilityName = capability.capabilityName,
                opusVerification = verification,
                downloadCompletedAt = snapshot.downloadCompletedAt,
                verificationStartedAt = snapshot.verificationStartedAt,
                verificationCompletedAt = snapshot.verificationCompletedAt,
                artifactPathSelectedAt = snapshot.artifactPathSelectedAt,
                artifactPath = snapshot.artifactPath,
                compatibilityReasonCode = snapshot.compatibilityReasonCode,
                compatibilityAttemptCount = snapshot.compatibilityAttemptCount,
                pcmFileCount = snapshot.pcmFileCount,
                opusDecoderCallCount = snapshot.opusDecoderCallCount,
                aacEncoderCallCount = snapshot.aacEncoderCallCount,
                uploadInitId = uploadInitId,
            )
        )
        // Keyed by the card file's size, time and id, using the device id captured with the
        // download when there is one.
        cacheIndex.link(
            recording.bytes,
            recording.createdAt.toEpochMilli(),
            recording.recordingId,
            prepared.deviceId ?: sessionState.state.value.deviceId,
            saved.id,
        )
        // A wrapper version is written only when exactly one link points at the saved recording;
        // with none or several, singleOrNull gives null and nothing changes.
        val wrapperVersion = artifact.wrapperVersion
        if (wrapperVersion != null) {
            val savedId = saved.id
            // A blank version throws after the recording has already been saved and linked.
            require(!wrapperVersion.isBlank()) { "客户端封装器版本不能为空" }
            synchronized(RecordingCacheIndex.lock) {
                val link = cacheIndex.links().filter { it.recordingId == savedId }.singleOrNull()
                if (link != null) {
                    cacheIndex.updateLink(link.sessionId) { it.copy(wrapperVersion = wrapperVersion) }
                }
            }
        }
        // LOCAL makes updateState remove the file's failure record and record artifactReadyAt.
        updateState(
            StateUpdate(
                recording,
                TranscodeStatus.LOCAL,
                recording.bytes,
                artifactKind = artifact.kind,
                stage = SyncStage.LOCAL_READY,
                capabilityObservedAt = capability.observedAt,
                recoveryReason = prepared.recoveryReason,
            )
        )
        diagnostics.logLinked(prepared.deviceId, recording, saved)
        return saved
    }

    /**
     * The map is copied under the monitor and then written synchronously with commit(). Callers
     * that already hold the monitor can call it because the lock is re-entrant.
     */
    fun persistFailures() {
        val records = synchronized(this) { failureRecords.toMap() }
        val array = JSONArray()
        for ((fileName, record) in records) {
            array.put(
                JSONObject()
                    .put("fileName", fileName)
                    .put("errorCode", record.errorCode)
                    .put("count", record.count)
                    .put("progressBytes", record.progressBytes)
                    .put("nextRetryAtMillis", record.nextRetryAtMillis)
            )
        }
        // Replaces the whole stored array, so records removed from the map disappear from disk
        // too.
        prefs.edit().putString("deterministic_failures", array.toString()).commit()
    }

    /**
     * Writes every snapshot in full, using the same keys the loader reads. org.json's put removes
     * a key when given null, so unset optional fields are simply absent and read back as null.
     */
    fun persistSnapshots(snapshots: Map<String, CardSyncSnapshot>) {
        val array = JSONArray()
        for (snapshot in snapshots.values) {
            array.put(
                JSONObject()
                    .put("fileName", snapshot.fileName)
                    .put("state", snapshot.state.name)
                    .put("downloadedBytes", snapshot.downloadedBytes)
                    .put("expectedBytes", snapshot.expectedBytes)
                    .put("errorMessage", snapshot.errorMessage)
                    .put("errorCode", snapshot.errorCode)
                    .put("artifactKind", snapshot.artifactKind?.name)
                    .put("processedPackets", snapshot.processedPackets)
                    .put("totalPackets", snapshot.totalPackets)
                    .put("framesPerSecond", sanitizeFramesPerSecond(snapshot.framesPerSecond))
                    .put("etaSeconds", snapshot.etaSeconds)
                    .put("outputBytes", snapshot.outputBytes)
                    .put("lastProgressAt", snapshot.lastProgressAt?.toString())
                    .put("cardSerialNumber", snapshot.cardSerialNumber)
                    .put("recordedAtEpochMillis", snapshot.recordedAtEpochMillis)
                    .put("requestGeneration", snapshot.requestGeneration)
                    .put("updatedAt", snapshot.updatedAt.toString())
                    .put("stage", snapshot.stage.name)
                    .put("stageEnteredAt", snapshot.stageEnteredAt.toString())
                    .put("lastEffectiveProgressAt", snapshot.lastEffectiveProgressAt?.toString())
                    .put("downloadCompletedAt", snapshot.downloadCompletedAt?.toString())
                    .put("packagingQueuedAt", snapshot.packagingQueuedAt?.toString())
                    .put("packagingStartedAt", snapshot.packagingStartedAt?.toString())
                    .put("artifactReadyAt", snapshot.artifactReadyAt?.toString())
                    .put("capabilityObservedAt", snapshot.capabilityObservedAt?.toString())
                    .put("appVersionName", snapshot.appVersionName)
                    .put("appVersionCode", snapshot.appVersionCode)
                    .put("installationInstanceId", snapshot.installationInstanceId)
                    .put("recoveryReason", snapshot.recoveryReason?.name)
                    .put("verificationStartedAt", snapshot.verificationStartedAt?.toString())
                    .put("verificationCompletedAt", snapshot.verificationCompletedAt?.toString())
                    .put("artifactPathSelectedAt", snapshot.artifactPathSelectedAt?.toString())
                    .put("artifactPath", snapshot.artifactPath)
                    .put("compatibilityReasonCode", snapshot.compatibilityReasonCode)
                    .put("compatibilityAttemptCount", snapshot.compatibilityAttemptCount)
                    .put("pcmFileCount", snapshot.pcmFileCount)
                    .put("opusDecoderCallCount", snapshot.opusDecoderCallCount)
                    .put("aacEncoderCallCount", snapshot.aacEncoderCallCount)
            )
        }
        // Synchronous commit on each call; updateState limits how often this runs.
        prefs.edit().putString("snapshots", array.toString()).commit()
    }

    /**
     * The part name comes only from the sanitised recording id plus ".part".
     */
    fun partFileFor(file: RecordingFile): File =
        File(partDirectory, sanitizeFileName(file.recordingId) + ".part")

    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    suspend fun uploadPartFile(
        file: RecordingFile,
        originalArtifact: File,
        deviceId: String?,
    ) {
        // A new journal instance is created for each upload rather than reusing manifestStore.
        val journal = LocalArtifactJournal(context)
        val result = apiClient.uploadPart(
            journal,
            cacheIndex,
            deviceId ?: sessionState.state.value.deviceId,
            file,
            originalArtifact,
        )
        // Only results carrying a recording id are reported to the callback.
        if (result is IdentifiedUploadResult) {
            callback.onRecordingId(result.recordingId)
        }
    }

    /**
     * Runs one sync pass over a card listing and returns how many recordings were downloaded and
     * packaged in it. Files already present locally are only linked and reported, and files still
     * in backoff are logged and skipped. The rest are downloaded one at a time in queue order.
     * Cancellation requeues the current file and stops the pass; any other failure is recorded and
     * the next file is tried.
     */
    suspend fun syncCardRecordings(
        recordings: ArrayList<RecordingFile>,
        recoveryReason: TaskStatus,
        linkedOnly: Boolean,
        monitor: TransferProgressMonitor,
    ): Int = syncMutex.withLock {
        var synced = 0
        // These triggers clear every backoff deadline but keep the attempt counts, so recordings
        // whose automatic retries are exhausted stay paused.
        if (recoveryReason == TaskStatus.MANUAL_RETRY ||
            recoveryReason == TaskStatus.CARD_RECONNECT ||
            recoveryReason == TaskStatus.APP_FOREGROUND
        ) {
            synchronized(this) {
                failureRecords.replaceAll { _, record -> record.copy(nextRetryAtMillis = 0L) }
                persistFailures()
            }
        }
        // Only card files with a positive size are considered.
        val cardRecordings = recordings.filter { it.source == RecordingSource.CARD && it.bytes > 0L }
        // Names that appear more than once in the listing are excluded from both claiming and
        // downloading, and are marked failed after the pass.
        val ambiguousIds = ambiguousRecordingIds(cardRecordings)
        for (recording in cardRecordings.filter { it.recordingId in ambiguousIds }) {
            diagnostics.log(sessionState.state.value.deviceId, recording, "AMBIGUOUS_CARD_IDENTITY", emptyMap())
        }
        val pending = ArrayList<RecordingFile>()
        for (recording in cardRecordings.filter { it.recordingId !in ambiguousIds }) {
            val local = resolveLocalFile(recording, linkedOnly)
            if (local != null) {
                cacheIndex.link(
                    recording.bytes,
                    recording.createdAt.toEpochMilli(),
                    recording.recordingId,
                    sessionState.state.value.deviceId,
                    local.id,
                )
                updateState(
                    StateUpdate(
                        recording,
                        TranscodeStatus.LOCAL,
                        recording.bytes,
                        stage = SyncStage.LOCAL_READY,
                        recoveryReason = recoveryReason,
                    )
                )
                diagnostics.logLinked(sessionState.state.value.deviceId, recording, local)
                monitor.emit(local)
            } else if (!isRetryDeferred(recording.recordingId)) {
                pending.add(recording)
            } else {
                val record = failureRecords[recording.recordingId]
                diagnostics.log(
                    sessionState.state.value.deviceId,
                    recording,
                    "RETRY_DEFERRED",
                    mapOf(
                        "nextRetryAtMillis" to record?.nextRetryAtMillis,
                        "attempt" to record?.count,
                        "errorCode" to record?.errorCode,
                    ),
                )
            }
        }
        // A linkedOnly pass always uses the AAC packager.
        val packager = if (linkedOnly) aacPackager else this.packager
        // If the packaging service is unavailable, every pending file is marked as waiting and the
        // pass returns 0, which also skips the ambiguous-name marking at the end.
        val capability = try {
            packager.capability()
        } catch (error: LocalProcessingUnavailableException) {
            for (recording in pending) {
                markWaitingForService(recording, error)
            }
            return@withLock 0
        }
        // Ordering depends on the current snapshots, the time and the capability's artifact kind.
        val queue = orderDownloadQueue(pending, snapshotFlow.value, Instant.now(), capability.kind)
        // Each queued file is logged with its position and the task id of the file before it; the
        // first file has no predecessor, so that value is null.
        queue.forEachIndexed { index, recording ->
            diagnostics.log(
                sessionState.state.value.deviceId,
                recording,
                "DOWNLOAD_QUEUE",
                mapOf(
                    "queuePosition" to index,
                    "queueSize" to queue.size,
                    "blockedByTaskId" to queue.getOrNull(index - 1)?.let {
                        diagnostics.taskIdFor(sessionState.state.value.deviceId, it)
                    },
                    "recoveryReason" to recoveryReason.name,
                ),
            )
        }
        coroutineScope {
            for (recording in queue) {
                try {
                    // Prefix reuse is requested on every first attempt; downloadCardRecording
                    // turns it off by itself on a conflict.
                    val prepared = downloadCardRecording(recording, true, capability, packager, recoveryReason)
                    monitor.emit(packageArtifact(prepared))
                    synced++
                } catch (error: CancellationException) {
                    // The file is requeued before the cancellation propagates, so the remaining
                    // queue is left unprocessed.
                    markQueued(recording, recoveryReason)
                    throw error
                } catch (error: Throwable) {
                    // Failures are recorded per file, and the loop continues with the next one.
                    recordSyncFailure(recording, error)
                }
            }
        }
        // Ambiguous files are marked as recoverable failures with a fixed code, keeping whatever
        // part bytes exist.
        for (recording in cardRecordings.filter { it.recordingId in ambiguousIds }) {
            updateState(
                StateUpdate(
                    recording,
                    TranscodeStatus.DOWNLOAD_FAILED,
                    partFileFor(recording).length(),
                    errorMessage = "卡内存在同名录音，已停止自动认领与补偿",
                    errorCode = "ambiguous_card_file",
                    stage = SyncStage.RECOVERABLE_FAILURE,
                    recoveryReason = recoveryReason,
                )
            )
        }
        synced
    }

    /**
     * Counts a failed attempt, schedules the next automatic retry, and publishes the failure to
     * the snapshot, diagnostics and the event log. Retries of deterministic errors are not
     * scheduled and stop after five matching attempts; other errors back off exponentially.
     */
    fun recordSyncFailure(file: RecordingFile, error: Throwable) {
        // While the card is disconnected, a failure that has not exhausted retries shows as queued
        // instead of failed.
        val waitingForConnection = sessionState.state.value.connection != ConnectionState.CONNECTED
        val downloaded = partFileFor(file).length()
        // Transport failures map to "card_transport_" plus the reason in lower case, so a reason
        // named FOO_BAR gives card_transport_foo_bar. Completeness failures use their reason name
        // alone, and anything else gets a generic code.
        val errorCode = when (error) {
            is CardTransportException -> "card_transport_" + error.reason.name.lowercase(Locale.ROOT)
            is CompletenessVerificationException -> error.reason.name.lowercase(Locale.ROOT)
            else -> "card_sync_failed"
        }
        val deterministic = isDeterministicErrorCode(errorCode)
        val (attempt, nextRetryAtMillis) = synchronized(this) {
            val previous = failureRecords[file.recordingId]
            // An attempt counts as a repeat only if the part has not grown since the last failure
            // and, for deterministic codes, the code is the same. Any progress resets the count to
            // 1.
            val attempt = if (previous != null && previous.progressBytes == downloaded &&
                (!deterministic || previous.errorCode == errorCode)
            ) {
                (previous.count + 1).coerceAtMost(30)
            } else {
                // Counts are capped at 30, which keeps the backoff shift in range.
                1
            }
            // 确定性错误不定时重试；其余从 15 秒起指数退避，最长 5 分钟
            val nextRetryAtMillis = if (deterministic) {
                0L
            } else {
                // Attempts 1 to 5 wait 15, 30, 60, 120 and 240 seconds. Attempt 6 or later shifts
                // by 5, which gives 480 seconds, capped to 300.
                clock() + ((1L shl (attempt - 1).coerceIn(0, 5)) * 15_000L).coerceAtMost(300_000L)
            }
            failureRecords[file.recordingId] = RecordingInfo(
                count = attempt,
                progressBytes = downloaded,
                nextRetryAtMillis = nextRetryAtMillis,
                errorCode = errorCode,
            )
            attempt to nextRetryAtMillis
        }
        persistFailures()
        // Matches isAutoRetryExhausted: a deterministic code with five or more attempts.
        val retryStopped = deterministic && attempt >= 5
        diagnostics.log(
            sessionState.state.value.deviceId,
            file,
            if (retryStopped) "AUTO_RETRY_STOPPED" else "RETRY_SCHEDULED",
            mapOf(
                "errorCode" to errorCode,
                "attempt" to attempt,
                "nextRetryAtMillis" to nextRetryAtMillis,
                "downloadedBytes" to downloaded,
                "waitingForConnection" to waitingForConnection,
            ),
        )
        // The paused code replaces the real one in the snapshot; the real code still appears in
        // diagnostics and the event log.
        updateState(
            StateUpdate(
                file,
                if (waitingForConnection && !retryStopped) TranscodeStatus.DOWNLOAD_QUEUED else TranscodeStatus.DOWNLOAD_FAILED,
                partFileFor(file).length(),
                errorMessage = error.message ?: "卡内录音同步失败",
                errorCode = if (retryStopped) "card_recovery_paused" else errorCode,
                stage = SyncStage.RECOVERABLE_FAILURE,
            )
        )
        val snapshot = snapshotFlow.value[file.recordingId]
        val retryNote = if (retryStopped) {
            "autoRetryStopped=true, attempts=$attempt, "
        } else {
            "retryAt=$nextRetryAtMillis, attempts=$attempt, "
        }
        // The task id is derived from the card serial number stored in the snapshot, which may be
        // null.
        val taskId = diagnostics.taskIdFor(snapshot?.cardSerialNumber, file)
        val attributes = mapOf(
            "errorCode" to errorCode,
            "attempt" to attempt,
            "nextRetryAtMillis" to nextRetryAtMillis,
            "autoRetryStopped" to retryStopped,
            "downloadedBytes" to downloaded,
            "expectedBytes" to file.bytes,
            "requestGeneration" to snapshot?.requestGeneration,
        )
        val stageName = snapshot?.stage?.name
        val stageEnteredAt = snapshot?.stageEnteredAt
        val message = "expectedBytes=${file.bytes}, downloadedBytes=${partFileFor(file).length()}, errorCode=$errorCode, " +
            retryNote + describeError(error)
        eventLogger.log(
            LogEvent(
                type = EventType.CARD_FILE_SYNC_FAILED,
                stage = stageName,
                stageEnteredAt = stageEnteredAt,
                message = message,
                taskId = taskId,
                attributes = attributes,
            )
        )
    }

    /**
     * Records that the user asked for a retry. The device and selected recording are passed to the
     * tracker's alias function instead of being written directly; a null file gives a null task id
     * and a null recording id.
     */
    fun logUserRetry(
        file: RecordingFile?,
        attributes: Map<String, Any?>,
    ) {
        val deviceId = sessionState.state.value.deviceId
        val tracker = diagnostics.tracker
        val taskId = if (file != null) tracker.taskIdFor(file) else null
        val deviceAlias = tracker.alias("device", deviceId)
        val selectedRecordingId = file?.id
        tracker.record(
            event = "USER_RETRY_INTENT",
            taskId = taskId,
            attributes = attributes + mapOf(
                "observedDeviceAlias" to deviceAlias,
                "selectedRecordingAlias" to tracker.alias("recording", selectedRecordingId),
            ),
        )
    }

    /**
     * Packages parts that are already complete without downloading them again, for example after a
     * restart. The work list comes from the saved snapshots, not from a card listing, so each
     * RecordingFile is rebuilt from a snapshot. Cancellation requeues the current file and stops;
     * other failures are recorded per file.
     */
    suspend fun resumeSync(monitor: TransferProgressMonitor, recoveryReason: TaskStatus) {
        syncMutex.withLock {
            // Ready means the snapshot reports a full download, the part exists at exactly the
            // expected size, and the file is not in backoff.
            val ready = snapshotFlow.value.values.filter { snapshot ->
                snapshot.expectedBytes > 0L && snapshot.downloadedBytes >= snapshot.expectedBytes &&
                    File(partDirectory, sanitizeFileName(snapshot.fileName) + ".part").let { part ->
                        part.isFile && part.length() == snapshot.expectedBytes && !isRetryDeferred(snapshot.fileName)
                    }
            }
            var capability: PackagerCapability? = null
            // The main packager is asked for its capability only when some ready file needs a
            // non-AAC artifact.
            if (ready.any { it.resolvedArtifactKind != ArtifactKind.M4A_AAC }) {
                try {
                    capability = packager.capability()
                } catch (error: LocalProcessingUnavailableException) {
                    // When the service is unavailable, those files are marked waiting, and
                    // capability stays null, so the filter below drops them.
                    for (snapshot in ready.filter { it.resolvedArtifactKind != ArtifactKind.M4A_AAC }) {
                        markWaitingForService(
                            RecordingFile(
                                id = "card:" + snapshot.fileName,
                                recordingId = snapshot.fileName,
                                uri = null,
                                mimeType = "audio/opus",
                                bytes = snapshot.expectedBytes,
                                durationMillis = 0L,
                                createdAt = snapshot.recordedAtEpochMillis?.let { Instant.ofEpochMilli(it) } ?: Instant.EPOCH,
                                source = RecordingSource.CARD,
                                state = TranscodeStatus.WAITING_FOR_SERVICE,
                            ),
                            error,
                        )
                    }
                }
            }
            // AAC files always proceed; the others only when a capability was obtained.
            val candidates = ready.filter { it.resolvedArtifactKind == ArtifactKind.M4A_AAC || capability != null }
            val queueKind = if (candidates.any { it.resolvedArtifactKind != ArtifactKind.M4A_AAC }) {
                capability?.kind ?: ArtifactKind.M4A_AAC
            } else {
                ArtifactKind.M4A_AAC
            }
            for (snapshot in orderPackagingQueue(candidates, queueKind)) {
                // Rebuilt from the snapshot with a "card:" id, an Opus MIME type and zero
                // duration. A missing recording time becomes the epoch, which updateState ignores
                // because its millisecond value is not positive.
                val recording = RecordingFile(
                    id = "card:" + snapshot.fileName,
                    recordingId = snapshot.fileName,
                    uri = null,
                    mimeType = "audio/opus",
                    bytes = snapshot.expectedBytes,
                    durationMillis = 0L,
                    createdAt = snapshot.recordedAtEpochMillis?.let { Instant.ofEpochMilli(it) } ?: Instant.EPOCH,
                    source = RecordingSource.CARD,
                    state = TranscodeStatus.DOWNLOAD_QUEUED,
                )
                // A copy already present locally is linked and reported instead of being
                // repackaged.
                val local = resolveLocalFile(recording, false)
                if (local != null) {
                    cacheIndex.link(
                        recording.bytes,
                        recording.createdAt.toEpochMilli(),
                        recording.recordingId,
                        snapshot.cardSerialNumber,
                        local.id,
                    )
                    updateState(
                        StateUpdate(
                            recording,
                            TranscodeStatus.LOCAL,
                            recording.bytes,
                            stage = SyncStage.LOCAL_READY,
                            recoveryReason = recoveryReason,
                        )
                    )
                    monitor.emit(local)
                    continue
                }
                val part = File(partDirectory, sanitizeFileName(snapshot.fileName) + ".part")
                val packager = if (snapshot.resolvedArtifactKind == ArtifactKind.M4A_AAC) aacPackager else this.packager
                // The AAC packager is asked per file; this call is outside the try below, so an
                // exception from it ends the whole resume.
                val recordingCapability = if (snapshot.resolvedArtifactKind == ArtifactKind.M4A_AAC) {
                    packager.capability()
                } else {
                    requireNotNull(capability)
                }
                try {
                    // 录音帧固定 40 字节
                    if (part.length() % 40L != 0L) {
                        throw CompletenessVerificationException(
                            CompletenessFailure.FRAME_ALIGNMENT_INVALID,
                            "录音卡录音帧不完整",
                        )
                    }
                    // Unlike downloadCardRecording, an upload failure here never triggers a fresh
                    // download; the realtime session is marked superseded and packaging continues.
                    try {
                        uploadPartFile(recording, part, snapshot.cardSerialNumber)
                    } catch (error: Throwable) {
                        if (error is CancellationException) throw error
                        handleRealtimeSuperseded(recording, part, error)
                    }
                    val saved = packageArtifact(
                        PreparedDownload(
                            recording,
                            part,
                            snapshot.cardSerialNumber,
                            recordingCapability,
                            packager,
                            recoveryReason,
                        )
                    )
                    monitor.emit(saved)
                } catch (error: CancellationException) {
                    // Requeuing leaves a complete part in PACKAGING_QUEUED, so the next resume
                    // picks it up again.
                    markQueued(recording, recoveryReason)
                    throw error
                } catch (error: Throwable) {
                    recordSyncFailure(recording, error)
                }
            }
        }
    }

    /**
     * Marks the realtime journal session that matches a card file as superseded and logs the
     * journal and card byte counts. The triggering error is only logged, so callers carry on with
     * the card copy.
     */
    @Throws(IOException::class, JSONException::class)
    fun handleRealtimeSuperseded(file: RecordingFile, partialFile: File, error: Throwable) {
        // Without a matching session, or when the session is already superseded, nothing is done.
        val session = recordingSourceMap(file) ?: return
        val sessionId = session.id
        if (session.superseded) return
        val journalBytes = session.segments.sumOf { it.bytes }
        val originalBytes = partialFile.length()
        val sessionDirectory = File(manifestStore.directory, sessionId)
        // The manifest is read from disk, not from the session object, so the state check and the
        // superseded flag reflect the stored file.
        val manifest = JSONObject(File(sessionDirectory, "manifest.json").readText())
        // A session that has not ended throws IllegalStateException; in the download path this
        // propagates and is recorded as a sync failure.
        check(manifest.getString("state") in setOf("FINISHED", "INTERRUPTED")) { "录音会话尚未封口" }
        // The flag, the card's byte count and the time are written only once; a manifest that is
        // already flagged is not rewritten, but the event is still logged.
        if (!manifest.optBoolean("superseded", false)) {
            manifest.put("superseded", true)
            manifest.put("supersededOriginalBytes", originalBytes)
            manifest.put("updatedAt", Instant.now().toString())
            LocalArtifactJournal.writeSessionManifest(sessionDirectory, manifest)
        }
        eventLogger.log(
            LogEvent(
                type = EventType.REALTIME_SESSION_SUPERSEDED,
                sessionId = sessionId,
                message = "journalBytes=$journalBytes, originalBytes=${partialFile.length()}, cause=${describeError(error)}",
            )
        )
    }

    /**
     * Folds an update into the previous snapshot for the same recording id and publishes the
     * result. State, error message and error code come only from the update, so they are never
     * carried over. Progress fields, timestamps and counters fall back to the previous snapshot.
     * It persists only when something significant changed.
     */
    fun updateState(update: StateUpdate) {
        // The whole merge runs under the monitor, so concurrent updates for one recording cannot
        // interleave.
        synchronized(this) {
            val fileName = update.recording.recordingId
            val previous = entriesState.value[fileName]
            val now = Instant.now()
            // Negative byte counts are treated as zero.
            val bytes = update.bytes.coerceAtLeast(0L)
            val expectedBytes = update.recording.bytes.coerceAtLeast(0L)
            val stage = update.stage
            // A first snapshot counts as a stage change, so it is always persisted.
            val stageChanged = previous?.stage != stage
            val packagingStages = setOf(
                SyncStage.PACKAGING,
                SyncStage.LOSSLESS_PACKAGING,
                SyncStage.COMPATIBILITY_TRANSCODING,
            )
            // 刚进入封装阶段且没有新进度时，不沿用上一轮的封装进度
            val packagingRestarted = stage in packagingStages &&
                previous?.stage !in packagingStages &&
                update.progress == null
            // Only growth counts as effective progress; truncating for a resume does not.
            val bytesAdvanced = bytes > (previous?.downloadedBytes ?: 0L)
            val downloadComplete = expectedBytes > 0L && bytes >= expectedBytes
            val progress = update.progress
            // Each progress field comes from the update when it carries progress; otherwise it
            // keeps the previous value, unless packaging has just restarted, and defaults to zero.
            val processedPackets = if (progress != null) {
                progress.processedPackets
            } else {
                previous?.processedPackets?.takeUnless { packagingRestarted } ?: 0L
            }
            val totalPackets = if (progress != null) {
                progress.totalPackets
            } else {
                previous?.totalPackets?.takeUnless { packagingRestarted } ?: 0L
            }
            val framesPerSecond = if (progress != null) {
                progress.framesPerSecond
            } else {
                previous?.framesPerSecond?.takeUnless { packagingRestarted } ?: 0.0
            }
            // Unlike the other fields, a progress report with a null ETA still falls back to the
            // previous ETA.
            val etaSeconds = progress?.etaSeconds ?: previous?.etaSeconds?.takeUnless { packagingRestarted }
            val outputBytes = if (progress != null) {
                progress.outputBytes
            } else {
                previous?.outputBytes?.takeUnless { packagingRestarted } ?: 0L
            }
            val lastProgressAt = if (progress != null) {
                progress.lastProgressAt
            } else {
                previous?.lastProgressAt?.takeUnless { packagingRestarted }
            }
            // The currently connected device id wins; the previous serial is kept only while none
            // is known.
            val cardSerialNumber = sessionState.state.value.deviceId ?: previous?.cardSerialNumber
            // A non-positive creation time keeps the previously recorded time.
            val recordedAtEpochMillis = update.recording.createdAt.toEpochMilli().takeIf { it > 0L }
                ?: previous?.recordedAtEpochMillis
            // A generation issued for this file wins over the one stored in the previous snapshot.
            val generation = synchronized(this) { requestGenerations[fileName] } ?: previous?.requestGeneration
            val stageEnteredAt = if (stageChanged || previous == null) now else previous.stageEnteredAt
            val lastEffectiveProgressAt = if (bytesAdvanced) now else previous?.lastEffectiveProgressAt
            // The first completion time is kept; it becomes null whenever the byte count drops
            // below the expected size again.
            val downloadCompletedAt = if (downloadComplete) previous?.downloadCompletedAt ?: now else null
            // Once set, the queued, started and ready stamps are kept by every later update.
            val packagingQueuedAt = if (stage == SyncStage.PACKAGING_QUEUED) {
                previous?.packagingQueuedAt ?: now
            } else {
                previous?.packagingQueuedAt
            }
            val packagingStartedAt = if (stage in packagingStages) {
                previous?.packagingStartedAt ?: now
            } else {
                previous?.packagingStartedAt
            }
            val artifactReadyAt = if (stage == SyncStage.LOCAL_READY) {
                previous?.artifactReadyAt ?: now
            } else {
                previous?.artifactReadyAt
            }
            val capabilityObservedAt = update.capabilityObservedAt ?: previous?.capabilityObservedAt
            val recoveryReason = update.recoveryReason ?: previous?.recoveryReason
            // Set on the first entry into VERIFYING_SOURCE and kept afterwards.
            val verificationStartedAt = if (stage == SyncStage.VERIFYING_SOURCE) {
                previous?.verificationStartedAt ?: now
            } else {
                previous?.verificationStartedAt
            }
            // Needs a start time in the previous snapshot, so it is set on a later update, when a
            // packaging, upload-queue or ready stage is reached.
            val verificationCompletedAt = if (previous?.verificationStartedAt != null &&
                stage in setOf(
                    SyncStage.LOSSLESS_PACKAGING,
                    SyncStage.COMPATIBILITY_TRANSCODING,
                    SyncStage.RAW_BLOCK_UPLOAD_QUEUED,
                    SyncStage.LOCAL_READY,
                )
            ) {
                previous.verificationCompletedAt ?: now
            } else {
                previous?.verificationCompletedAt
            }
            // Set the first time a packaging or raw-upload stage is reached, and kept afterwards.
            val artifactPathSelectedAt = if (stage in setOf(
                    SyncStage.LOSSLESS_PACKAGING,
                    SyncStage.COMPATIBILITY_TRANSCODING,
                    SyncStage.RAW_BLOCK_UPLOAD_QUEUED,
                )
            ) {
                previous?.artifactPathSelectedAt ?: now
            } else {
                previous?.artifactPathSelectedAt
            }
            // Two fixed literals fill the app-version positions, and the installation id comes
            // from this instance.
            val snapshot = CardSyncSnapshot(
                fileName,
                update.state,
                bytes,
                expectedBytes,
                update.errorMessage,
                update.errorCode,
                update.artifactKind ?: previous?.artifactKind,
                processedPackets,
                totalPackets,
                framesPerSecond,
                etaSeconds,
                outputBytes,
                lastProgressAt,
                cardSerialNumber,
                recordedAtEpochMillis,
                generation,
                now,
                stage,
                stageEnteredAt,
                lastEffectiveProgressAt,
                downloadCompletedAt,
                packagingQueuedAt,
                packagingStartedAt,
                artifactReadyAt,
                capabilityObservedAt,
                "0.3.49",
                53,
                installationId,
                recoveryReason,
                verificationStartedAt,
                verificationCompletedAt,
                artifactPathSelectedAt,
                update.artifactPath ?: previous?.artifactPath,
                update.compatibilityReasonCode ?: previous?.compatibilityReasonCode,
                update.compatibilityAttemptCount ?: previous?.compatibilityAttemptCount ?: 0,
                update.pcmFileCount ?: previous?.pcmFileCount ?: 0,
                update.opusDecoderCallCount ?: previous?.opusDecoderCallCount ?: 0,
                update.aacEncoderCallCount ?: previous?.aacEncoderCallCount ?: 0,
            )
            // A new map is assigned, so StateFlow collectors see the change; updatedAt is always
            // now, so the snapshot differs from the previous one.
            entriesState.value = entriesState.value + (fileName to snapshot)
            // Reaching LOCAL removes the failure record and persists the records only if there was
            // one.
            if (update.state == TranscodeStatus.LOCAL && failureRecords.remove(fileName) != null) {
                persistFailures()
            }
            // Resets the packet baseline so the 250-packet threshold counts from the new packaging
            // run.
            if (packagingRestarted) {
                lastPersistedPackets[fileName] = 0L
            }
            // 只在状态变化、进度跨过阈值或出错时落盘
            val stateChanged = previous?.state != update.state
            // For example, with 40,000 bytes last persisted, 100,000 bytes does not trigger a
            // write, but 105,536 does.
            val bytesStep = bytes - (bytesByRecording[fileName] ?: 0L) >= 65_536L
            // True only on the update where the download first reaches its expected size.
            val justCompleted = expectedBytes > 0L && bytes >= expectedBytes &&
                (previous?.downloadedBytes ?: 0L) < expectedBytes
            val packetsStep = processedPackets - (lastPersistedPackets[fileName] ?: 0L) >= 250L
            // Any update carrying an error message always persists.
            if (stateChanged || stageChanged || bytesStep || packetsStep || justCompleted || update.errorMessage != null) {
                persistSnapshots(entriesState.value)
                bytesByRecording[fileName] = bytes
                lastPersistedPackets[fileName] = processedPackets
                // Diagnostics are told only when the snapshot was persisted, so they follow the
                // throttled stream rather than every update.
                diagnostics.onSnapshotChanged(previous, snapshot)
            }
        }
    }

    companion object {
        /**
         * Replaces every character other than an ASCII letter, digit, dot, underscore or hyphen
         * with an underscore, one for one. For example, "a b/c.opus" becomes "a_b_c.opus".
         */
        @JvmStatic
        fun sanitizeFileName(recordingId: String): String =
            recordingId.replace(Regex("[^A-Za-z0-9._-]"), "_")
    }
}
