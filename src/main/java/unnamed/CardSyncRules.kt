/*
 * Gathers the card sync's stateless rules as top-level functions that Java sees as static methods
 * of CardSyncRules. They read saved fields, choose stages and queue orders, and judge errors and
 * source files. Each function takes its inputs and either returns a value or throws, so they share
 * no state and can be called in any order. Error codes are compared against lowercased enum names,
 * so renaming a CompletenessFailure or CardErrorKind constant changes which stored codes count as
 * repeating.
 */
@file:JvmName("CardSyncRules")

package unnamed

import java.io.File
import java.time.Instant
import org.json.JSONObject

/*
 * The card file sync's small rules, as CardSyncManager calls them: reading the saved snapshots, the
 * download and packaging queue orders, the retry policy's error classes, the realtime prefix check,
 * and the Ogg source check. Their bodies are not in the first commit; each follows from its calls
 * and the comments beside them.
 */

/** The length of a card recording frame: the card's raw Opus packets are 40 bytes each. */
private const val FRAME_BYTES = 40L

/** The instant stored under the key, or null when it is absent, blank or unreadable. */
fun optInstant(json: JSONObject, key: String): Instant? {
    // An absent key or a JSON null gives null before any text is read, so neither reaches the
    // parser.
    if (!json.has(key) || json.isNull(key)) return null
    // Blank text, such as an empty string or only spaces, also means no instant.
    val text = json.optString(key).takeUnless { it.isBlank() } ?: return null
    // Instant.parse accepts only the ISO-8601 instant form. Any other text makes it throw, and
    // runCatching turns that into null instead of failing the whole snapshot read.
    return runCatching { Instant.parse(text) }.getOrNull()
}

/**
 * The stage of a snapshot saved without one, from its state and bytes: a local file is ready, a
 * failed one waits to recover, one waiting for the service keeps waiting, a complete download
 * waits for packaging, one being downloaded is downloading, anything else is queued.
 */
fun inferStage(state: TranscodeStatus, downloadedBytes: Long, expectedBytes: Long): SyncStage = when {
    // The state checks come first and win over the byte counts, so a LOCAL snapshot is LOCAL_READY
    // even when its counts are zero or stale.
    state == TranscodeStatus.LOCAL -> SyncStage.LOCAL_READY
    state == TranscodeStatus.DOWNLOAD_FAILED -> SyncStage.RECOVERABLE_FAILURE
    state == TranscodeStatus.WAITING_FOR_SERVICE -> SyncStage.WAITING_FOR_SERVICE
    // This check runs before the DOWNLOADING check so that a transfer saved mid-download but
    // already complete moves on. DOWNLOADING with 4000 of 4000 bytes gives PACKAGING_QUEUED, while
    // 3960 of 4000 stays DOWNLOADING. An expectedBytes of 0 or less never counts as complete, so a
    // file of unknown length falls through to its state.
    expectedBytes > 0L && downloadedBytes >= expectedBytes -> SyncStage.PACKAGING_QUEUED
    state == TranscodeStatus.DOWNLOADING -> SyncStage.DOWNLOADING
    else -> SyncStage.QUEUED
}

/** A packaging rate that can be shown and saved: a negative, infinite or NaN rate is 0. */
fun sanitizeFramesPerSecond(value: Double): Double =
    if (value.isNaN() || value.isInfinite() || value < 0.0) 0.0 else value

/**
 * How much of a part file a resumed download keeps: the whole frames received, never more than
 * the card file holds, so the card is asked again from a frame boundary.
 */
fun resumableLength(received: Long, expectedBytes: Long): Long =
    (received.coerceIn(0L, expectedBytes.coerceAtLeast(0L)) / FRAME_BYTES) * FRAME_BYTES

/** An error as the event log writes it: its class and message. */
fun describeError(error: Throwable): String =
    error.javaClass.simpleName + ": " + (error.message ?: "")

/**
 * The order the card files are downloaded in: files already partly downloaded first (most bytes
 * first, so a download nearest its end finishes before new ones start), then the oldest
 * recordings first. The time and artifact kind don't change the order.
 */
fun orderDownloadQueue(
    pending: List<RecordingFile>,
    snapshots: Map<String, CardSyncSnapshot>,
    @Suppress("UNUSED_PARAMETER") now: Instant,
    @Suppress("UNUSED_PARAMETER") kind: ArtifactKind,
): List<RecordingFile> = pending.sortedWith(
    compareByDescending<RecordingFile> { snapshots[it.displayName]?.downloadedBytes ?: 0L }
        .thenBy { it.createdAt }
)

/**
 * The order complete downloads are packaged in: those of the queue's artifact kind first, then
 * the oldest recordings first.
 */
fun orderPackagingQueue(candidates: List<CardSyncSnapshot>, kind: ArtifactKind): List<CardSyncSnapshot> =
    candidates.sortedWith(
        compareBy<CardSyncSnapshot> { if (it.resolvedArtifactKind == kind) 0 else 1 }
            .thenBy { it.recordedAtEpochMillis ?: 0L }
    )

/** The card file names that appear more than once in the list. */
fun ambiguousRecordingIds(recordings: List<RecordingFile>): Set<String> =
    recordings.groupingBy { it.displayName }.eachCount().filterValues { it > 1 }.keys

/**
 * Whether an error repeats on every try: a card file that failed a completeness check, or one the
 * card has changed. A file not found yet is retried later (RecordingFormatter's hint for
 * card_transport_file_not_found: "暂未找到卡内文件，稍后自动重试"); transport and other errors are transient.
 */
fun isDeterministicErrorCode(errorCode: String): Boolean =
    CompletenessFailure.values().any { it.name.lowercase() == errorCode } ||
        errorCode == "card_transport_" + CardErrorKind.FILE_IDENTITY_CHANGED.name.lowercase() ||
        errorCode == "ambiguous_card_file"

/**
 * Why a realtime session's journal can't be the prefix of the card file of that length, or null
 * when it can (CollectionFactory.findBlockAt: sealed, not superseded, durable whole packets, no
 * longer than the card file, ...).
 */
fun prefixMismatchReason(session: RecordingSnapshot, expectedBytes: Long): String? =
    CollectionFactory.findBlockAt(session, expectedBytes)

/**
 * Checks that the card file can be packaged into the Ogg profile: the profile is the card's Ogg
 * Opus one, and the file holds whole 40-byte frames.
 */
fun verifyOggContainer(source: File, options: OggValidationOptions) {
    // Any profile other than the card profile throws here, before the file is touched, with the
    // code ogg_profile_unsupported.
    if (options.profile != OggValidationOptions.CARD_PROFILE) {
        throw LocalProcessingUnavailableException("不支持的 Ogg 封装规格：" + options.profile, "ogg_profile_unsupported")
    }
    // A missing path, a directory, an empty file or a length that isn't a multiple of 40 fails as
    // FRAME_ALIGNMENT_INVALID. For example, 4000 bytes pass as 100 frames, while 4010 bytes fail.
    if (!source.isFile || source.length() <= 0L || source.length() % FRAME_BYTES != 0L) {
        throw CompletenessVerificationException(CompletenessFailure.FRAME_ALIGNMENT_INVALID, "录音卡录音帧不完整")
    }
}
