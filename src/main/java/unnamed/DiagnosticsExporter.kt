package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.io.File
import java.net.URI
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipOutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds a diagnostics zip under the app cache from a recording snapshot, sync stages, logger
 * state and device facts. The logger flush must be attempted before the persisted event files are
 * read.
 */
internal class DiagnosticsExporter(
    private val context: Context,
    @JvmField val store: AudioExporter,
    private val attemptStore: UploadAttemptStore,
    private val clock: () -> List<*>,
    private val cacheRoot: TaskStoreDir,
) {

    /**
     * Turns raw IDs, names and timestamps into aliases and task IDs, so rows and events can be
     * correlated without exposing raw values.
     */
    @JvmField val aliases = AliasRegistry(context)

    /**
     * The snapshot, sync map and capture time are taken as given and not re-read, so every row
     * shares one observation instant. Returns the finished zip; throws if writing or renaming it
     * fails.
     */
    suspend fun exportDiagnostics(
        snapshot: List<RecordingFile>,
        syncSnapshot: Map<String, SyncStage>,
        currentDeviceKey: String?,
        capturedAt: Instant,
        diagnosticsState: LinkedHashMap<String, Any?>,
    ): File {
        // Collects one entry per collection source that threw, holding only the source name and
        // exception class name.
        val partial = JSONArray()
        val artifact = ArrayList<JSONObject>()
        collectInto(artifact, partial, "library") {
            // Builds one "library" row per recording; if any recording throws, the whole library
            // source is dropped and recorded in partial instead.
            snapshot.map { recording -> recordingDiagnostic(recording, "library", capturedAt) }
        }
        arrayOf("workManager", "local", "sync", "sessions", "links").forEach { source ->
            collectInto(artifact, partial, source) { emptyList() }
        }
        // Card-sourced recordings with no local file also get an "inventory" row, keyed by device
        // key, display name and creation millis, because they have nothing local to describe.
        snapshot
            .filter { recording -> recording.source == CardSource.CARD && recording.localUri == null }
            .forEach { recording ->
                artifact.add(
                    JSONObject()
                        .put("rowKind", "inventory")
                        .put("taskId", aliases.taskIds.taskIdFor(currentDeviceKey, recording.displayName, recording.createdAt.toEpochMilli()))
                        .put("recordingAlias", aliases.aliasFor("recording", recording.id))
                        .put("expectedBytes", recording.bytes)
                        .put("state", recording.transferState.name)
                        .put("syncSnapshotPresent", syncSnapshot.containsKey(recording.displayName))
                        .put("deviceKnown", currentDeviceKey != null)
                        .put("observedAt", capturedAt.toString()),
                )
            }
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val caps = connectivity?.let { it.getNetworkCapabilities(it.activeNetwork) }
        // This local shadows the constructor property, so the zip and its retention sweep use
        // cacheDir/exports.
        val cacheRoot = File(context.cacheDir, "exports")
        // The same filesystem figure is written under both storage keys below.
        val available = context.filesDir.usableSpace
        // Starts from a copy of diagnosticsState; any key in it with the same name as a put below
        // is overwritten.
        val summary = JSONObject(diagnosticsState)
            .put("schemaVersion", 2)
            .put("capturedAt", capturedAt.toString())
            .put("exportedAt", Instant.now().toString())
            .put("appVersionName", "0.3.49")
            .put("appVersionCode", 53)
            .put("installationInstanceId", aliases.installationInstanceId)
            .put("vendorSdkSha256", "0df650f256e87d189b4d6ca7904360a69b969ec1732aa8c9ea6be7e129e159a3")
            .put("currentAccountScope", aliases.accountScope.deriveKeyFromIv() ?: "unbound")
            .put("sdkInt", Build.VERSION.SDK_INT)
            .put("buildType", "release")
            .put("osRelease", Build.VERSION.RELEASE)
            .put("manufacturer", Build.MANUFACTURER)
            .put("model", Build.MODEL)
            .put("resilientCloudSessionsEnabled", false)
            .put("networkValidated", caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
            .put("networkMetered", connectivity?.isActiveNetworkMetered)
            .put("availableStorageBytes", available)
            .put("availableStorageScope", "PHONE_APP_FILESYSTEM")
            .put("phoneAvailableStorageBytes", available)
            .put("libraryCount", snapshot.size)
            .put("syncSnapshotCount", syncSnapshot.size)
            .put("exportedRowCount", artifact.size)
            .put("libraryStateCounts", snapshot.groupingBy { it.transferState.name }.eachCount().let(::JSONObject))
            .put("syncStageCounts", syncSnapshot.values.groupingBy { it.name }.eachCount().let(::JSONObject))
            .put("inventoryWithoutSyncSnapshotCount", artifact.count { row ->
                row.optString("rowKind") == "inventory" && !row.optBoolean("syncSnapshotPresent")
            })
            .put("partialErrors", partial)
            .put("snapshotConsistency", "PER_OWNER_TIMESTAMPED")
            .put("correlationRule", "taskId_or_explicit_alias_edge; accountScope_distinguishes_event_context; never_join_by_filename")

        // The logger's lock guards pendingEntries and sinks, and the writer waits and notifies on
        // it.
        val logger = aliases.logger
        // A flush marker is queued behind the pending events; its latch opens once the writer reaches it.
        val flushMarker = CountDownLatch(1)
        // A single five-second deadline covers both waiting for queue space and waiting for the
        // marker to be written.
        val flushDeadline = System.nanoTime() + 5_000_000_000L
        val markerQueued = synchronized(logger.lock) {
            // A queue at 512 or more is treated as full; wait() releases the lock so the writer
            // can drain it. The timeout is clamped to at least 1 ms because wait(0) would block
            // with no limit.
            while (logger.pendingEntries.size >= 512 && System.nanoTime() < flushDeadline) {
                (logger.lock as Object).wait(((flushDeadline - System.nanoTime()) / 1_000_000L).coerceAtLeast(1L))
            }
            // If the queue is still full at the deadline, no marker is queued and flushComplete
            // ends up false.
            if (logger.pendingEntries.size >= 512) {
                false
            } else {
                logger.pendingEntries.add(PendingEntry(null, false, flushMarker))
                (logger.lock as Object).notifyAll()
                true
            }
        }
        // The && skips await when no marker was queued; otherwise await gets only the time left.
        // Example: 3 s spent waiting for space leaves about 2 s.
        val flushComplete = markerQueued &&
            flushMarker.await((flushDeadline - System.nanoTime()).coerceAtLeast(0L), TimeUnit.NANOSECONDS)
        // Sinks are copied under the lock so the metric callbacks below run without holding it.
        val metricSources = synchronized(logger.lock) { logger.sinks.toMap() }
        val liveMetrics = JSONObject()
        for ((key, metricSource) in metricSources) {
            // Each metric source is called, parsed and redacted; a throwing source is reported
            // only by its exception class name, and the other sources are still exported.
            val metric = runCatching { LogSanitizer.redactObject(JSONObject(metricSource())) }
            val error = metric.exceptionOrNull()
            liveMetrics.put(
                key,
                if (error != null) JSONObject().put("snapshotError", error::class.java.simpleName) else metric.getOrNull(),
            )
        }
        val loggerSummary: JSONObject
        val events: List<JSONObject>
        val taskSummaries = ArrayList<JSONObject>()
        // Locks on the interned path string, so other code that locks the same interned path is
        // kept out while files are pruned and read.
        synchronized(logger.dataDir.absolutePath.intern()) {
            // Pruning runs before reading. The critical and progress budgets are 12 MiB and 3 MiB,
            // which sum to the 15_728_640-byte eventByteBudget reported below.
            logger.prune("critical", 12_582_912L)
            logger.prune("progress", 3_145_728L)
            // One stats object is shared by every read, so corruptRecordsSkipped totals current,
            // rotated, task and health files.
            val readStats = RecordReadStats()
            val rotatedFiles = logger.dataDir.listFiles().orEmpty().filter { it.name.endsWith(".jsonl") }
            val currentEvents = DiagnosticsRecorder.readEntries(logger, readStats, logger.baseDir)
            val rotatedEvents = ArrayList<JSONObject>()
            for (file in rotatedFiles) {
                rotatedEvents.addAll(DiagnosticsRecorder.readEntries(logger, readStats, file))
            }
            // Sorting compares occurredAt as strings, which is chronological only while the
            // timestamps share one format. Events without it read as "" and sort first.
            events = (currentEvents + rotatedEvents).sortedWith(compareBy { it.optString("occurredAt") })
            val taskFiles = File(logger.dataDir, "tasks").listFiles().orEmpty().filter { it.extension == "json" }
            for (file in taskFiles) {
                taskSummaries.addAll(DiagnosticsRecorder.readEntries(logger, readStats, file))
            }
            // flushTimeoutMillis and the budget fields repeat the constants used above, so they
            // must be changed together.
            loggerSummary = JSONObject()
                .put("flushComplete", flushComplete)
                .put("droppedEventsThisProcess", logger.droppedEvents.get())
                .put("flushTimeoutMillis", 5000L)
                .put("pendingEventsAtSnapshot", synchronized(logger.lock) { logger.pendingEntries.size })
                .put("writeFailuresThisProcess", logger.writeFailures.get())
                .put("sampledProgressThisProcess", logger.throttledEvents.get())
                .put("corruptRecordsSkipped", readStats.corruptRecordsSkipped)
                .put("historyMayBeIncomplete", true)
                .put("prunedEventBytesThisProcess", logger.prunedEventBytes.get())
                .put("prunedTaskSummariesThisProcess", logger.prunedTaskSummaries.get())
                .put("retentionDays", 7L)
                .put("eventByteBudget", 15_728_640L)
                .put("taskSummaryByteBudget", 5_242_880L)
                .put("persistedLoggerHealth", DiagnosticsRecorder.readEntries(logger, readStats, File(logger.dataDir, "health.json")).firstOrNull())
                .put("liveMetrics", liveMetrics)
                .put("earliestRetainedEventAt", events.firstOrNull()?.optString("occurredAt"))
                .put("legacyIdentityUnavailable", events.any { it.optInt("schemaVersion", 1) < 2 && !it.has("taskId") })
        }

        cacheRoot.mkdirs()
        // The millisecond timestamp plus a random UUID keeps names unique even for two exports in
        // the same millisecond.
        val output = File(cacheRoot, "recording-card-diagnostics-${System.currentTimeMillis()}-${UUID.randomUUID()}.zip")
        // The zip is written under a .tmp name so the final .zip name only appears once the
        // archive is complete.
        val temporary = File(cacheRoot, output.name + ".tmp")
        try {
            // use closes the stream, writing the zip central directory, before the rename below.
            ZipOutputStream(temporary.outputStream().buffered()).use { zip ->
                zip.writeJsonLinesEntry("summary.json", listOf(summary.put("logger", loggerSummary)))
                zip.writeJsonLinesEntry("recordings.jsonl", artifact)
                zip.writeJsonLinesEntry("events.jsonl", events)
                zip.writeJsonLinesEntry("task-summaries.jsonl", taskSummaries)
            }
            // renameTo returns false rather than throwing, so check turns that into an
            // IllegalStateException, which the catch handles.
            check(temporary.renameTo(output)) { "无法保存诊断包" }
            // Keeps the five newest exports by modification time, the new one included. Example:
            // with 7 matching zips, the 2 oldest are deleted; failed deletions are ignored.
            cacheRoot.listFiles().orEmpty()
                .filter { file -> file.name.startsWith("recording-card-diagnostics-") && file.extension == "zip" }
                .sortedWith(compareByDescending<File> { it.lastModified() })
                .drop(5)
                .forEach { it.delete() }
        } catch (error: Throwable) {
            // Removes the partial archive on any failure, cancellation included, then rethrows
            // unchanged.
            temporary.delete()
            throw error
        }
        // After a successful rename the temp name no longer exists, so this delete normally does
        // nothing.
        temporary.delete()
        return output
    }

    internal companion object {
        /**
         * Adds the block's rows to target, or on failure records only the source and exception
         * class, so one failing source doesn't abort the export.
         */
        suspend fun collectInto(
            target: MutableList<JSONObject>,
            partial: JSONArray,
            source: String,
            block: suspend () -> List<JSONObject>,
        ) {
            try {
                target.addAll(block())
            } catch (error: Exception) {
                // CancellationException is an Exception, so it is rethrown here; otherwise a
                // cancelled coroutine would be logged as a partial error and carry on.
                if (error is CancellationException) throw error
                partial.put(
                    JSONObject()
                        .put("source", source)
                        .put("exceptionType", error::class.java.simpleName),
                )
            }
        }
    }

    /**
     * Maps one recording to a row. Raw IDs pass through LogSanitizer.validateId, and names and
     * paths appear only as aliases.
     */
    fun recordingDiagnostic(recording: RecordingFile, rowKind: String, observedAt: Instant): JSONObject {
        // Only file: URIs are examined; content or other schemes leave both local fields null
        // rather than false.
        val localFileUri = recording.localUri?.takeIf { raw -> raw.startsWith("file:") }
        // Any URI or File failure makes localFilePresent false and localArtifactAlias null instead
        // of failing the row. recordingAliasScope marks IDs starting with "card:" as
        // LEGACY_NAME_ONLY.
        return JSONObject()
            .put("rowKind", rowKind)
            .put("taskId", aliases.taskIdFor(recording))
            .put("recordingAlias", aliases.aliasFor("recording", recording.id))
            .put("source", recording.source.name)
            .put("cloudRecordingId", LogSanitizer.validateId(recording.id))
            .put("cloudUploadId", LogSanitizer.validateId(recording.uploadId))
            .put("cloudTranscriptionTaskId", LogSanitizer.validateId(recording.transcriptionTaskId))
            .put("recordingAliasScope", if (recording.id.startsWith("card:")) "LEGACY_NAME_ONLY" else "RECORDING_ID")
            .put("state", recording.transferState.name)
            .put("bytes", recording.bytes)
            .put("durationSeconds", recording.durationSeconds)
            .put("createdAt", recording.createdAt.toString())
            .put("stateUpdatedAt", recording.stateUpdatedAt?.toString())
            .put("localFilePresent", localFileUri?.let { raw -> runCatching { File(URI(raw)).isFile }.getOrDefault(false) })
            .put(
                "localArtifactAlias",
                localFileUri?.let { raw ->
                    runCatching { aliases.localArtifactAliasFor(File(URI(raw)).name, recording.createdAt) }.getOrNull()
                },
            )
            .put("uploadAlias", aliases.aliasFor("upload", recording.uploadId))
            .put("transcriptionAlias", aliases.aliasFor("transcription", recording.transcriptionTaskId))
            .put(
                "sourceArtifactAlias",
                aliases.aliasFor("artifact", recording.sourceArtifactIdentity?.sourceArtifactId),
            )
            .put("uploadedBytes", recording.uploadedBytes)
            .put("uploadAttempt", recording.uploadAttempt)
            .put("errorCode", recording.lastErrorCode)
            .put("observedAt", observedAt.toString())
    }
}
