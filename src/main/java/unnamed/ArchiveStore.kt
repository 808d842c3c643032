/*
 * Reads the archive file afresh on every entries call, with no caching, and turns each JSON object
 * into an ArchivedUpload. The file name embeds the version, so stores built with different
 * versions read different files. The shared companion lock is the one object every store instance
 * can synchronize on.
 */
package unnamed

import android.content.Context
import java.io.File
import org.json.JSONArray

/**
 * The upload archive RecordingUploadWorker consults before an upload, to reuse media the service
 * already holds: a JSON array of [ArchivedUpload] entries in "upload-archive-v<version>.json"
 * under the app files dir. No line in the first commit writes it, so until one does it reads as
 * empty. Readers and writers hold [lock] so the entry list doesn't change under a reader.
 */
class ArchiveStore(context: Context, val version: Int) {
    val file: File = File(context.applicationContext.filesDir, "upload-archive-v$version.json")

    /** The archived entries in stored order; none when the archive is missing or unreadable. */
    fun entries(): List<ArchivedUpload> {
        if (!file.isFile) return emptyList()
        // Text that can't be read, or isn't a JSON array, gives an empty list instead of an
        // exception.
        val array = runCatching { JSONArray(file.readText(Charsets.UTF_8)) }.getOrNull() ?: return emptyList()
        // Entries that are not objects, or lack a non-null recordingId, are skipped. Origin and
        // codec fall back to "", while the session id and object key stay null. For example,
        // {"recordingId":"r1","codec":null} gives ArchivedUpload("r1", "", "", null, null).
        return (0 until array.length()).mapNotNull { index ->
            val entry = array.optJSONObject(index) ?: return@mapNotNull null
            fun text(key: String): String? = if (entry.has(key) && !entry.isNull(key)) entry.getString(key) else null
            val recordingId = text("recordingId") ?: return@mapNotNull null
            ArchivedUpload(
                recordingId,
                text("origin").orEmpty(),
                text("codec").orEmpty(),
                text("uploadSessionId"),
                text("objectKey"),
            )
        }
    }

    /**
     * The lock lives in the companion, so stores of different versions share it too.
     */
    companion object {
        /** The archive's lock, shared by every store instance. */
        @JvmField
        val lock = Any()
    }
}
