/*
 * Keeps a JSON list of card-file links in private SharedPreferences and guards every
 * read-modify-write with one process-wide lock. Lookups parse the whole list and match on all four
 * identifying fields. Writes rebuild the list, drop the session's old link, append the new one,
 * and commit it synchronously. link and recordBinding create links, updateLink edits one in place,
 * and isSessionForDevice checks a session against a card.
 */
package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Links card files to the realtime journal sessions they were recorded into (the phone's cache of
 * the card's audio) and to the local recordings made from them, in the preferences
 * "recording_cache_index". A card file is known by its card's serial, its name, its length and its
 * recording time; only an exact match resolves it. Readers and writers of several links at once
 * hold [lock].
 */
class RecordingCacheIndex(context: Context) {
    /**
     * The application context, so the index keeps no activity or service alive.
     */
    private val appContext: Context = context.applicationContext
    private val prefs = appContext.getSharedPreferences("recording_cache_index", Context.MODE_PRIVATE)

    /**
     * CardSyncManager makes it as `RecordingCacheIndex(context, 1)`: the 1 is the mask of a Kotlin
     * call that left its one optional parameter at its default, so it changes nothing.
     */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(context)

    /** The journal session the card file was recorded into, or null when no link matches it exactly. */
    fun findSessionId(bytes: Long, recordedAtMillis: Long, fileName: String, deviceId: String?): String? =
        synchronized(lock) {
            // All four fields must match, and a null deviceId matches only a link stored without
            // one. Example: the same name and length with a different recording time finds
            // nothing.
            links().firstOrNull {
                it.fileName == fileName && it.bytes == bytes && it.recordedAtMillis == recordedAtMillis &&
                    it.deviceId == deviceId
            }?.sessionId
        }

    /** CardSyncCoordinator's name for [findSessionId]. */
    fun resolveSessionId(bytes: Long, recordedAtMillis: Long, fileName: String, deviceId: String?): String? =
        findSessionId(bytes, recordedAtMillis, fileName, deviceId)

    /** Every link, in the order they were made. */
    fun links(): List<CardCacheLink> = synchronized(lock) {
        // A missing key reads as empty, and so does a stored string that isn't a JSON array.
        val array = runCatching { JSONArray(prefs.getString(KEY_LINKS, null) ?: "[]") }.getOrDefault(JSONArray())
        (0 until array.length()).mapNotNull { index ->
            val item = array.optJSONObject(index) ?: return@mapNotNull null
            // A link missing a required field is skipped instead of failing the whole read. A
            // blank deviceId or wrapperVersion reads back as null, which is how the null values
            // written by save come back.
            runCatching {
                CardCacheLink(
                    item.getString("sessionId"),
                    item.optString("deviceId").takeUnless { it.isBlank() },
                    item.getString("fileName"),
                    item.getLong("bytes"),
                    item.getLong("recordedAtMillis"),
                    item.getString("recordingId"),
                    item.optString("wrapperVersion").takeUnless { it.isBlank() },
                )
            }.getOrNull()
        }
    }

    /**
     * Links the card file to the local recording. The session is the one an exact link already
     * names, else the one finished or interrupted journal session whose card file is this name;
     * without a session there is nothing to link, and nothing is written.
     */
    fun link(bytes: Long, recordedAtMillis: Long, fileName: String, deviceId: String?, recordingId: String) {
        // The lock is reentrant, so the findSessionId and links calls inside take it again without
        // blocking.
        synchronized(lock) {
            // With singleOrNull, two finished or interrupted sessions for the same file name give
            // no session, so nothing is written.
            val sessionId = findSessionId(bytes, recordedAtMillis, fileName, deviceId)
                ?: TaskStoreDir(appContext).listSessions().filterIsInstance<RecordingSnapshot>().singleOrNull {
                    it.originCardFileName == fileName &&
                        (it.state == SessionState.FINISHED || it.state == SessionState.INTERRUPTED)
                }?.sessionId
                ?: return
            val previous = links().firstOrNull { it.sessionId == sessionId }
            // wrapperVersion survives only when the earlier link names this same recording.
            // Example: a link for recording r1 with a version keeps it when relinked to r1, and
            // drops to null when relinked to r2.
            val link = CardCacheLink(
                sessionId, deviceId, fileName, bytes, recordedAtMillis, recordingId,
                previous?.wrapperVersion?.takeIf { previous.recordingId == recordingId },
            )
            // Removing the session's old link before appending keeps one link per session and
            // moves it to the end.
            save(links().filter { it.sessionId != sessionId } + link)
        }
    }

    /** Replaces the session's link with what [transform] makes of it; nothing when there is none. */
    fun updateLink(sessionId: String, transform: (CardCacheLink) -> CardCacheLink) {
        synchronized(lock) {
            val current = links()
            // Returns before saving, so an unknown session leaves the stored list untouched.
            if (current.none { it.sessionId == sessionId }) return
            // The result of transform is stored as it is returned, with every field it changed.
            save(current.map { if (it.sessionId == sessionId) transform(it) else it })
        }
    }

    /**
     * Whether the session may be this card's (RecorderAdapter.kt's restore matching): false only when
     * a link names the session with another card.
     */
    fun isSessionForDevice(sessionId: String, deviceId: String?): Boolean = synchronized(lock) {
        // Example: after a link of session s to card A, asking with B gives false, while asking
        // with A, or about a session with no link, gives true.
        links().none { it.sessionId == sessionId && it.deviceId != deviceId }
    }

    /**
     * Links the card file to the journal session it was restored into (RecorderAdapter.kt), keeping
     * the local recording an earlier link of the session names; "" when there is none yet.
     */
    fun recordBinding(sessionId: String, deviceId: String?, fileName: String, bytes: Long, recordedAtMillis: Long) {
        synchronized(lock) {
            val previous = links().firstOrNull { it.sessionId == sessionId }
            // recordingId falls back to "" when the session had no link; the wrapper version is
            // carried over whatever the recording.
            val link = CardCacheLink(
                sessionId, deviceId, fileName, bytes, recordedAtMillis,
                previous?.recordingId ?: "", previous?.wrapperVersion,
            )
            save(links().filter { it.sessionId != sessionId } + link)
        }
    }

    /**
     * Every caller holds lock; the whole list is rewritten on each call.
     */
    private fun save(links: List<CardCacheLink>) {
        val array = JSONArray()
        for (link in links) {
            array.put(
                JSONObject()
                    .put("sessionId", link.sessionId)
                    .put("deviceId", link.deviceId)
                    .put("fileName", link.fileName)
                    .put("bytes", link.bytes)
                    .put("recordedAtMillis", link.recordedAtMillis)
                    .put("recordingId", link.recordingId)
                    .put("wrapperVersion", link.wrapperVersion)
            )
        }
        // commit writes synchronously, so the caller's lock covers the disk write and the next
        // reader sees it.
        prefs.edit().putString(KEY_LINKS, array.toString()).commit()
    }

    /**
     * lock lives on the companion, so separate instances over the same preferences still exclude
     * one another.
     */
    companion object {
        private const val KEY_LINKS = "links"

        /** The monitor of every index of the process, held while links are read and rewritten. */
        @JvmField
        val lock = Any()
    }
}
