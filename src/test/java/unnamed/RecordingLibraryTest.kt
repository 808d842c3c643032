/*
 * Tests AudioExporter's merge of a cloud copy into a stored record, and RecordingFormatter's
 * per-record rules. record() fills a JSON record with fixed defaults, lets the given fields
 * override them, and reads it back from a temp file. store() writes a record into the library, so
 * that applyRemoteRecording has a record to merge into and getRecordings one to list.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The local recording library: the cloud's copy merged into a record (EntryMerger), and the list's rules (RecordingFormatter). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingLibraryTest {

    private val library = AudioExporter(RuntimeEnvironment.getApplication())

    /** A record as the library stores it (the fields these cases set; the rest take their empty values). */
    private fun record(vararg fields: kotlin.Pair<String, Any?>): RecordingFile {
        // Later pairs win in the map sum, so a field given here replaces the default of the same
        // key, such as transferState.
        val json = JSONObject(mapOf("id" to "cmr_1", "displayName" to "周会", "mimeType" to "audio/ogg",
            "createdAt" to "2026-01-11T07:21:46Z", "source" to "CARD", "transferState" to "LOCAL") + fields)
        val file = File.createTempFile("record", ".json").apply { writeText(json.toString()) }
        return AudioExporter.readRecording(library, file)
    }

    private fun store(recording: RecordingFile) = AudioExporter.writeRecording(
        library, AudioExporter.prepareTargetFile(library, recording), PhoneIconCache.serialize(recording))

    @Test
    fun cloudCopyMergesIntoTheStoredRecordKeepingItsFinishedTransferAndPendingTitle() = runBlocking {
        // The local copy has an edited title awaiting sync, has finished, and is at revision 3;
        // the cloud copy is at revision 4 and still transcribing.
        val local = record("displayName" to "周会（改）", "pendingTitleSync" to true, "transferState" to "COMPLETED",
            "contentRevision" to 3)
        store(local)
        val cloud = record("transferState" to "TRANSCRIBING", "transcript" to "大家好", "contentRevision" to 4)

        val merged = library.applyRemoteRecording(local, cloud)

        // The pending title beats the cloud's default 周会 despite the cloud's higher revision; the
        // finished state is not set back to TRANSCRIBING, while the cloud's transcript is taken.
        assertEquals("周会（改）", merged.displayName)
        assertEquals(TranscodeStatus.COMPLETED, merged.transferState)
        assertEquals("大家好", merged.transcript)
        // The library still lists just one record, under the kept title.
        assertEquals(listOf("周会（改）"), library.getRecordings().map { it.displayName })
    }

    @Test
    fun locallyNewerRevisionKeepsItsTitleWhileAnOlderOneTakesTheCloudTitle() = runBlocking {
        val newer = record("displayName" to "本地标题", "contentRevision" to 5)
        store(newer)
        // Local revision 5 against cloud revision 2: the local title stays.
        assertEquals("本地标题", library.applyRemoteRecording(newer, record("contentRevision" to 2)).displayName)

        val older = record("displayName" to "本地标题", "contentRevision" to 1)
        store(older)
        // Local revision 1 against cloud revision 2: the cloud's default title 周会 replaces it.
        assertEquals("周会", library.applyRemoteRecording(older, record("contentRevision" to 2)).displayName)
    }

    @Test
    fun sourceFileRulesFollowTheTransferState() {
        // Expected: card-only and failed-download records count through a card: id or an
        // originCardFileName. A local- id counts neither as CARD_ONLY nor as COMPLETED. A LOCAL
        // record counts with a file: URI but not a content: one, and an uploading record doesn't
        // count even with a file: URI.
        assertTrue(RecordingFormatter.hasSourceFile(record("id" to "card:20260111-152146.opus", "transferState" to "CARD_ONLY")))
        assertTrue(RecordingFormatter.hasSourceFile(record("transferState" to "DOWNLOAD_FAILED", "originCardFileName" to "a.opus")))
        assertFalse(RecordingFormatter.hasSourceFile(record("id" to "local-1", "transferState" to "CARD_ONLY")))
        assertTrue(RecordingFormatter.hasSourceFile(record("transferState" to "COMPLETED")))
        assertFalse(RecordingFormatter.hasSourceFile(record("id" to "local-1", "transferState" to "COMPLETED")))
        assertTrue(RecordingFormatter.hasSourceFile(record("transferState" to "LOCAL", "localUri" to "file:///a.ogg")))
        assertFalse(RecordingFormatter.hasSourceFile(record("transferState" to "LOCAL", "localUri" to "content://a")))
        assertFalse(RecordingFormatter.hasSourceFile(record("transferState" to "UPLOADING", "localUri" to "file:///a.ogg")))
    }

    @Test
    fun failureHintPrefersTheCodeOverTheMessageAndOnlyForFailedDownloads() {
        fun failed(code: String?, message: String?) =
            record("transferState" to "DOWNLOAD_FAILED", "lastErrorCode" to code, "lastErrorMessage" to message)
        // The card_recovery_paused code wins over a message mentioning 同名; that message with an
        // unknown code gives the same-name hint below.
        assertEquals("自动恢复已暂停，原件保留；请导出诊断日志排查", RecordingFormatter.getFailureHint(failed("card_recovery_paused", "同名")))
        assertEquals("下载暂时中断，稍后自动重试", RecordingFormatter.getFailureHint(failed("card_transport_short_read", null)))
        assertEquals("检测到同名录音，等待确认后继续补偿", RecordingFormatter.getFailureHint(failed("x", "发现同名文件")))
        assertEquals("卡内录音待恢复", RecordingFormatter.getFailureHint(failed(null, null)))
        // Outside DOWNLOAD_FAILED there is no hint, even for a known code.
        assertNull(RecordingFormatter.getFailureHint(record("transferState" to "UPLOAD_FAILED", "lastErrorCode" to "card_recovery_paused")))
    }
}
