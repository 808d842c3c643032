/*
 * Keeps each recording as a JSON file in one directory, with an in-memory mutex per record path so
 * that read-modify-write updates of one record run one after another. Reads go through
 * parseRecording, and writes go through PhoneIconCache.serialize and writeRecording's
 * temp-then-rename. updateRecording and applyRemoteRecording wrap their pass in exportFiles, which
 * takes the locks and moves the work to the IO dispatcher. getRecordings and importRecord run
 * without the locks. prepareTargetFile is the single mapping from a recording to its record path,
 * so every caller agrees on the file.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The local recording library: one JSON record (a [RecordingFile]) per recording in "recordings"
 * under the app files dir, named "<key>.json" beside the recording's audio file "<key>", where the
 * key is the recording id made safe for a file name. A record's keys are RecordingFile's field
 * names; instants are ISO-8601 strings, enums their names, absent keys their defaults.
 */
class AudioExporter(context: Context) {
    @JvmField
    val recordingsDir: File = File(context.applicationContext.filesDir, "recordings")

    /**
     * One mutex per absolute record path, created on first use and kept for the exporter's
     * lifetime. kotlinx Mutex isn't reentrant, which is why exportFiles drops duplicate paths.
     */
    private val fileLocks = ConcurrentHashMap<String, Mutex>()

    /**
     * Every recording of the library, one per recording id: where several records name the same
     * id, the one whose audio file is on disk wins, then the one changed last (state update time,
     * else creation time; on a tie the first listed). Newest recordings first.
     */
    suspend fun getRecordings(): List<RecordingFile> = withContext(Dispatchers.IO) {
        // Only regular files ending in .json are records, so audio files and a leftover
        // <key>.json.tmp from writeRecording are skipped. A missing directory lists as null and
        // yields an empty list. One record that fails to parse makes the whole listing throw.
        val records = recordingsDir.listFiles().orEmpty().filter { it.isFile && it.name.endsWith(RECORD_SUFFIX) }
        records.map { it to readRecording(this@AudioExporter, it) }
            .groupBy { it.second.id }
            .values
            .map { group ->
                group.reduce { best, candidate ->
                    val order = compareValuesBy(best, candidate, { audioFileFor(it.first).isFile },
                        { it.second.stateUpdatedAt ?: it.second.createdAt })
                    if (order < 0) candidate else best
                }.second
            }
            .sortedByDescending { it.createdAt }
    }

    /**
     * Imports a saved phone recording (recordSaveCoroutine's importer): its record written beside its
     * audio in the library. Returns the record as written.
     */
    fun importRecord(recording: RecordingFile): RecordingFile {
        // Writes without exportFiles' lock and straight over any record already at that path. It
        // takes the recording as given rather than merging it with what is stored.
        writeRecording(this, prepareTargetFile(this, recording), PhoneIconCache.serialize(recording))
        return recording
    }

    /**
     * Merges the cloud's copy of a recording into its library record (EntryMerger, under the
     * record's lock): a finished transfer stays, pending local title and favorite edits are kept,
     * and a locally newer revision keeps its title and favorite. Returns the merged record.
     */
    suspend fun applyRemoteRecording(local: RecordingFile, remote: RecordingFile): RecordingFile {
        val file = prepareTargetFile(this, local)
        // EntryMerger is the task run under the record's lock; it gets the record path, the cloud
        // copy and the local copy, and its result is cast to RecordingFile.
        return exportFiles(this, arrayOf(file), EntryMerger(this, file, remote, local, false, false)) as RecordingFile
    }

    /**
     * Sets a library recording's transfer state with the failure code and message it ended with
     * (null clears them) and stamps the state change, under the record's lock. Returns the record
     * as written.
     */
    suspend fun updateRecording(
        recording: RecordingFile,
        status: TranscodeStatus,
        failureCode: String? = null,
        failureMessage: String? = null,
    ): RecordingFile {
        val file = prepareTargetFile(this, recording)
        return exportFiles(this, arrayOf(file)) {
            // The library directory may have been removed since prepareTargetFile made it, so it
            // is made again inside the lock before reading.
            prepareFile(this, file)
            // The stored record, not the caller's copy, is the base, so fields another locked pass
            // wrote since the caller read it are kept. The caller's copy seeds the record only
            // when none exists yet.
            val stored = if (file.isFile) readRecording(this, file) else recording
            // mask0 copies every field but transferState (bit 9), lastErrorCode (20),
            // lastErrorMessage (21) and stateUpdatedAt (22); mask1 copies the rest.
            val updated = RecordingFile.`copy$default`(
                stored, null, null, null, null, 0L, 0L, null, null, null, status, null, null, null, 0L, null,
                null, null, null, 0L, 0, failureCode, failureMessage, Instant.now(), null, false, 0L, false, false,
                null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null,
                ((1 shl 9) or (1 shl 20) or (1 shl 21) or (1 shl 22)).inv(), 2047,
            )
            writeRecording(this, file, PhoneIconCache.serialize(updated))
            updated
        } as RecordingFile
    }

    companion object {
        private const val RECORD_SUFFIX = ".json"

        /** The record file of one recording; the library directory is created if missing. */
        @JvmStatic
        fun prepareTargetFile(exporter: AudioExporter, recording: RecordingFile): File {
            exporter.recordingsDir.mkdirs()
            // Every character outside letters, digits, dot, underscore and hyphen becomes an
            // underscore. For example, an id such as a/b:c maps to a_b_c.json, and ids that differ
            // only in replaced characters, such as a/b and a:b, share one record file.
            val key = recording.id.replace(Regex("[^A-Za-z0-9._-]"), "_")
            return File(exporter.recordingsDir, key + RECORD_SUFFIX)
        }

        /** The audio file that a record file describes: the same name without ".json". */
        @JvmStatic
        fun audioFileFor(recordFile: File): File =
            File(recordFile.parentFile, recordFile.name.removeSuffix(RECORD_SUFFIX))

        /** Makes sure the directory that holds the record file exists before it is read or written. */
        @JvmStatic
        fun prepareFile(exporter: AudioExporter, recordFile: File) {
            // The absolute form gives a parent even for a bare relative name. The library
            // directory is the fallback when there is still none, as for a root path.
            val dir = recordFile.absoluteFile.parentFile ?: exporter.recordingsDir
            // mkdirs returns false when the directory already exists. The second isDirectory check
            // therefore tells a directory made meanwhile by another writer from a real failure,
            // and only a real failure throws.
            if (!dir.isDirectory && !dir.mkdirs() && !dir.isDirectory) {
                throw FileNotFoundException("无法创建录音目录: $dir")
            }
        }

        /**
         * Reads the whole file as UTF-8. A missing file throws FileNotFoundException, and
         * malformed JSON or a bad field throws from JSONObject or parseRecording.
         */
        @JvmStatic
        fun readRecording(exporter: AudioExporter, recordFile: File): RecordingFile =
            parseRecording(JSONObject(recordFile.readText(Charsets.UTF_8)))

        /** Writes the serialized record through a temporary file, so a reader never sees half of it. */
        @JvmStatic
        fun writeRecording(exporter: AudioExporter, recordFile: File, json: String) {
            prepareFile(exporter, recordFile)
            // The temp file sits in the same directory, so the rename stays within one file
            // system. Its name ends in .tmp, not .json, so getRecordings never lists it.
            val temp = File(recordFile.absoluteFile.parentFile, recordFile.name + ".tmp")
            temp.writeText(json, Charsets.UTF_8)
            // When renameTo returns false, the JSON is written straight to the record file and the
            // temp file is deleted.
            if (!temp.renameTo(recordFile)) {
                recordFile.writeText(json, Charsets.UTF_8)
                temp.delete()
            }
        }

        /**
         * Runs [task] on the IO dispatcher while holding the lock of every file in [files], so two
         * read-modify-write passes over one record never interleave. Locks are taken in path order.
         */
        @JvmStatic
        suspend fun exportFiles(exporter: AudioExporter, files: Array<File>, task: Function0<Any?>): Any? =
            withContext(Dispatchers.IO) {
                // Paths are made absolute, deduplicated and sorted before locking. Two passes that
                // need overlapping files then take them in the same order, so neither can hold one
                // while waiting for the other. A file named twice isn't locked twice. getOrPut may
                // build a spare Mutex under a race, but every caller gets the one stored in the
                // map.
                val mutexes = files.map { it.absolutePath }.distinct().sorted()
                    .map { exporter.fileLocks.getOrPut(it) { Mutex() } }
                lockAll(mutexes, 0, task)
            }

        /**
         * Nests one withLock per mutex, so the task runs only once all are held, and the locks
         * release innermost first. With mutexes A and B this is A.withLock { B.withLock { task() }
         * }. An empty list runs the task with no lock.
         */
        private suspend fun lockAll(mutexes: List<Mutex>, index: Int, task: Function0<Any?>): Any? =
            if (index == mutexes.size) task.invoke()
            else mutexes[index].withLock { lockAll(mutexes, index + 1, task) }

        private fun parseRecording(json: JSONObject): RecordingFile {
            // Absent keys and JSON nulls both give null.
            fun str(key: String): String? = if (json.has(key) && !json.isNull(key)) json.getString(key) else null
            // A present but malformed instant throws DateTimeParseException rather than reading as
            // null.
            fun instant(key: String): Instant? = str(key)?.let { Instant.parse(it) }
            val segments = ArrayList<Any?>()
            json.optJSONArray("segments")?.let { arr ->
                for (i in 0 until arr.length()) {
                    val seg = arr.getJSONObject(i)
                    segments.add(
                        TranscriptSegment(
                            seg.getLong("beginMs"), seg.getLong("endMs"), seg.getString("text"),
                            if (seg.has("speakerId") && !seg.isNull("speakerId")) seg.getInt("speakerId") else null,
                        ),
                    )
                }
            }
            val speakerLabels = LinkedHashMap<Int, String>()
            json.optJSONObject("speakerLabels")?.let { labels ->
                for (key in labels.keys()) key.toIntOrNull()?.let { speakerLabels[it] = labels.getString(key) }
            }
            val speakerIdentity = json.optJSONObject("speakerIdentity")?.let { identity ->
                val pending = ArrayList<Any?>()
                identity.optJSONArray("pendingSpeakers")?.let { arr ->
                    for (i in 0 until arr.length()) {
                        val speaker = arr.getJSONObject(i)
                        pending.add(PendingSpeaker(speaker.getInt("speakerId"), speaker.getString("displayName")))
                    }
                }
                val confirmed = ArrayList<Any?>()
                identity.optJSONArray("confirmedSpeakerIds")?.let { arr ->
                    for (i in 0 until arr.length()) confirmed.add(arr.getInt(i))
                }
                // A missing identityRevision reads as 0, and missing speaker lists read as empty.
                SpeakerIdentity(identity.optLong("identityRevision"), pending, confirmed)
            }
            // When this object is present, all seven of its keys are required, and a missing one
            // throws.
            val artifact = json.optJSONObject("sourceArtifactIdentity")?.let { a ->
                SourceArtifactIdentity(
                    a.getString("identityVersion"), a.getString("sourceArtifactId"), a.getString("sourceProfile"),
                    a.getLong("sourceByteLength"), a.getString("sourceContentSha256"), a.getLong("packetCount"),
                    a.getLong("durationMs"),
                )
            }
            // Only id, displayName, mimeType, createdAt, source and transferState are required,
            // and each throws when absent. source and transferState also throw
            // IllegalArgumentException on a name their enum lacks. Every other key falls back to
            // null, 0, false or an empty collection.
            return RecordingFile(
                json.getString("id"), json.getString("displayName"), str("localUri"), json.getString("mimeType"),
                json.optLong("bytes"), json.optLong("durationSeconds"), Instant.parse(json.getString("createdAt")),
                instant("recordedEndedAt"), CardSource.valueOf(json.getString("source")),
                TranscodeStatus.valueOf(json.getString("transferState")), str("transcript"), segments, speakerLabels,
                json.optLong("speakerLabelsRevision"), speakerIdentity, str("remoteAudioUrl"), str("uploadId"),
                str("transcriptionTaskId"), json.optLong("uploadedBytes"), json.optInt("uploadAttempt"),
                str("lastErrorCode"), str("lastErrorMessage"), instant("stateUpdatedAt"), str("originCardFileName"),
                json.optBoolean("isFavorite"), json.optLong("contentRevision"), json.optBoolean("pendingTitleSync"),
                json.optBoolean("pendingFavoriteSync"), str("checksumSha256"), str("mediaContractVersion"), artifact,
                instant("sourceDownloadCompletedAt"), instant("verificationStartedAt"),
                instant("verificationCompletedAt"), instant("artifactPathSelectedAt"), instant("uploadStartedAt"),
                str("artifactPath"), str("compatibilityReasonCode"), json.optInt("compatibilityAttemptCount"),
                json.optInt("pcmFileCount"), json.optInt("opusDecoderCallCount"), json.optInt("aacEncoderCallCount"),
                str("uploadInitializationIdempotencyKey"),
            )
        }
    }
}
