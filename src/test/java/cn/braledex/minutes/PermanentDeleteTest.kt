/*
 * Drives the library page in a Robolectric-hosted activity to check permanent deletion. Each test
 * seeds recordings: a file on the connected StandInCard, a cloud upload signed with CloudSigning,
 * or plain library records. It then opens 纪要 and reaches the delete confirmation through
 * deleteFromManageMode or the manage buttons. 取消 must leave every copy in place, and 永久删除 must
 * remove the local audio and record, plus the card file while connected. close() uses the shared
 * card and cloud fields to switch the card off, close the app and stop any server a test started.
 */
package cn.braledex.minutes

import android.Manifest
import android.os.Looper
import com.selmetix.pnote.ui.PNote
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.card.StandInCard
import standin.cloud.CloudError
import standin.cloud.CloudServer
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.AgentApiClient
import unnamed.AudioExporter
import unnamed.ComposeHost
import unnamed.SecureTokenStore

/**
 * Job 8: the 纪要 library lists the phone's recordings, filters its favourites, and manage mode deletes the selected
 * ones on confirmation: the local record and audio, the card original while the card is connected, and the cloud
 * copy (its DELETE stops at the integrity check from the start; behind it the server deletes it); 取消 keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class PermanentDeleteTest {
    /**
     * The application that the Bluetooth permissions are granted to and that AudioExporter reads
     * the library through.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One card for the whole class; its address must stay equal to the one later given to
     * PNote.connectDevice.
     */
    private val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153")
    /**
     * Set only by the cloud test, so close() stops a server only when one was started.
     */
    private var cloud: CloudServer? = null

    /**
     * Runs after every test, failed ones included, so a switched-on card, the app or a running
     * server never carries into the next test.
     */
    @After
    fun close() {
        card.switchOff()
        AppStart.close()
        cloud?.stop()
    }

    /** Manage mode on 纪要: selects [title], asks to delete it, and answers the confirmation with [answer]. */
    private fun deleteFromManageMode(activity: android.app.Activity, title: String, answer: String) {
        // A second call after 取消 skips entering manage mode: the mode and its one selection are
        // still there, so the call goes straight to the delete button.
        if (!ComposeHost.texts(activity).contains("删除 1 条")) {
            ComposeHost.click(activity, "管理")
            AppStart.idle()
            ComposeHost.click(activity, title)
            AppStart.idle()
        }
        // Every step asserts, so a missing button fails here rather than showing up later as a
        // deletion that never happened.
        assertTrue(ComposeHost.click(activity, "删除 1 条"))
        assertTrue(AppStart.waitFor(activity, "确认永久删除？"))
        assertTrue("将删除 1 条记录。" in ComposeHost.texts(activity)) // ConfirmDeleteContent's message
        // answer is the dialog button's text, 取消 or 永久删除; the idle lets its outcome reach the
        // files before the caller checks them.
        assertTrue(ComposeHost.click(activity, answer))
        AppStart.idle()
    }

    /** The card original goes with the recording while the card is connected; 取消 keeps both. */
    @Test
    fun theCardOriginalIsDeletedWhileTheCardIsConnected() {
        val name = "20260111-152146.opus"
        // switchOn returns the card for the chained call, which stores a 2000-byte file laid out
        // as 50 blocks of 40 bytes, each block's first byte 8.
        card.switchOn().storeFile(name, 3L, ByteArray(40 * 50).also { b -> for (i in 0 until 50) b[i * 40] = 8 })
        // Both Bluetooth permissions are granted before launch, so the app starts with them.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val activity = AppStart.launch().get()
        PNote.startSearch() // the SDK connects only to a card its scan found
        // A second of looper and real time for the scan to find the card.
        idle(1000)
        // Only the address is given, and it matches the card's.
        PNote.connectDevice("", "00:00:5E:00:53:01")
        var library = emptyList<unnamed.RecordingFile>()
        // Polls until the card's file has reached the phone library as one recording with a local
        // file; library keeps the last read for the lines below.
        waitUntil {
            library = runBlocking { AudioExporter(context).getRecordings() }
            library.size == 1 && library.single().localUri != null
        }
        // localUri is a file URI string, turned back into the File whose deletion is checked at
        // the end.
        val audio = File(java.net.URI(library.single().localUri))
        ComposeHost.click(activity, "纪要")
        // The card's .opus file is listed under the same name ending in .ogg, so that title is
        // what the clicks use.
        assertTrue(AppStart.waitFor(activity, "20260111-152146.ogg", 10))

        // 取消 first: the phone's audio and the card's file must both survive.
        deleteFromManageMode(activity, "20260111-152146.ogg", "取消")
        assertTrue(audio.isFile && name in card.fileNames())

        deleteFromManageMode(activity, "20260111-152146.ogg", "永久删除")
        waitUntil { "录音已删除" in ComposeHost.texts(activity) }
        // waitUntil never fails on its own, so the condition is asserted again, printing the
        // page's texts if it is false.
        assertTrue(ComposeHost.texts(activity).toString(), "录音已删除" in ComposeHost.texts(activity))
        assertFalse(name in card.fileNames())
        assertFalse(audio.exists())
        // A fresh read through AudioExporter, not the page, shows the record is gone from the
        // library's storage.
        assertEquals(emptyList<Any>(), runBlocking { AudioExporter(context).getRecordings() })
    }

    /**
     * A recording with a cloud copy: from the start its DELETE stops at the integrity check (the failure shown, the
     * local copy kept, nothing sent); behind the check the signed DELETE removes it from the server.
     */
    @Test
    fun theCloudCopysDeleteStopsAtTheIntegrityCheckAndBehindItTheServerDeletesIt() {
        // Installed first, so the token made below and CloudSigning find the keystore in place.
        AndroidKeyStoreStandIn.install()
        // Kept in cloud so close() stops this server even when an assertion fails.
        val server = CloudServer.start().also { cloud = it }
        val token = SecureTokenStore(context).getOrCreateToken()
        // Binding the token lets its signed requests reach that account's recordings.
        server.accounts.bind(token, "张三")
        val signing = CloudSigning(context, token)
        // Signs, sends and unwraps the response's data object; the JSON content type is set only
        // when there is a body, and key is passed to request unchanged.
        fun data(method: String, path: String, body: JSONObject? = null, key: String? = null) = AgentApiClient.unwrapData(
            signing.send(signing.request(method, CloudSigning.API + path, body?.toString()?.toByteArray(),
                body?.let { "application/json; charset=utf-8" }, key)))
        val bytes = ByteArray(64) { it.toByte() }
        // The upload in three requests: POST /uploads announces 64 bytes with their SHA-256, and
        // the PATCH sends them as one chunk, bytes 0-63/64. Then complete returns the recording's
        // id.
        val uploadId = data("POST", "/uploads", JSONObject().put("fileName", "周会.ogg").put("mediaType", "audio/ogg")
            .put("fileSizeBytes", bytes.size).put("checksumSha256", CloudSigning.sha256(bytes)).put("durationMs", 30_000)
            .put("source", "PHONE"), "init").getString("uploadId")
        signing.send(signing.request("PATCH", "${CloudSigning.API}/uploads/$uploadId", bytes, "application/octet-stream", "c",
            mapOf("Content-Range" to "bytes 0-63/64", "X-Chunk-SHA256" to CloudSigning.sha256(bytes))))
        val id = data("POST", "/uploads/$uploadId/complete", key = "done").getString("recordingId")
        // The library record is saved under the cloud id with a COMPLETED transfer, so it stands
        // for a recording that has a cloud copy.
        val audio = LibraryRecordings.save(id, "周会", 64, "transferState" to "COMPLETED")
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "纪要")
        assertTrue(AppStart.waitFor(activity, "周会"))
        // Requests counted before the delete attempt, so the test can show below that the failed
        // delete sent nothing.
        val requests = server.requestCount()

        // The second call reuses the selection left by the first.
        deleteFromManageMode(activity, "周会", "取消")
        deleteFromManageMode(activity, "周会", "永久删除")
        // The delete stops at the integrity check and its failure message is shown.
        assertTrue(AppStart.waitFor(activity, "App integrity verification failed", 10))
        // Nothing local goes when the cloud delete fails: the audio and its record are both still
        // files.
        assertTrue(audio.isFile && LibraryRecordings.record(id).isFile)
        assertEquals(requests, server.requestCount())
        assertEquals(id, server.recordings.get("张三", id).recordingId)

        // Behind the check: the signed DELETE of the recording; it is gone from the account.
        assertEquals(true, data("DELETE", "/recordings/$id").getBoolean("deleted"))
        // Fetching the recording after the delete must throw a CloudError with status 404; any
        // other outcome fails the cast or the comparison.
        assertEquals(404, runCatching { server.recordings.get("张三", id) }.exceptionOrNull().let { (it as CloudError).status })
    }

    /**
     * Checks done every 100 ms of looper and real time for at most 30 s, returning at the deadline
     * either way.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000L
        while (!done() && System.currentTimeMillis() < deadline) idle(100)
    }

    /**
     * Advances the main looper's clock by ms, sleeps as long in real time so background threads
     * progress, then lets AppStart run whatever became ready.
     */
    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(ms)
        AppStart.idle()
    }

    @Test
    fun managedSelectionIsDeletedOnlyOnConfirmation() {
        // The second recording, a 1024-byte favourite, is the only one the 收藏 filter may show.
        val weekly = LibraryRecordings.save("local-weekly", "周会")
        val review = LibraryRecordings.save("local-review", "复盘", 1024, "isFavorite" to true)
        val activity = AppStart.launch().get()

        assertTrue(ComposeHost.click(activity, "纪要"))
        assertTrue(AppStart.waitFor(activity, "周会"))
        assertTrue(ComposeHost.click(activity, "收藏"))
        AppStart.idle()
        assertFalse("周会" in ComposeHost.texts(activity))
        assertTrue("复盘" in ComposeHost.texts(activity))
        // Back to 全部, so both recordings are listed before manage mode.
        ComposeHost.click(activity, "全部")
        AppStart.idle()

        ComposeHost.click(activity, "管理")
        AppStart.idle()
        ComposeHost.click(activity, "周会")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "删除 1 条"))
        assertTrue(AppStart.waitFor(activity, "确认永久删除？"))
        ComposeHost.click(activity, "取消")
        AppStart.idle()
        // 取消 kept the audio and its record.
        assertTrue(weekly.isFile && LibraryRecordings.record("local-weekly").isFile)

        // The selection is still held, so the button is pressed again without re-entering manage
        // mode.
        ComposeHost.click(activity, "删除 1 条")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "永久删除"))
        assertTrue(AppStart.waitFor(activity, "录音已删除"))
        assertFalse(weekly.exists() || LibraryRecordings.record("local-weekly").exists())
        // The unselected favourite is untouched, and the page now lists it alone.
        assertTrue(review.isFile && LibraryRecordings.record("local-review").isFile)
        assertEquals(listOf("复盘"), ComposeHost.texts(activity).filter { it == "周会" || it == "复盘" })
    }
}
