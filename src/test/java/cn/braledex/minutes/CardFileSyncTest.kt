/*
 * Drives the whole card-to-library path under Robolectric: each test grants the Bluetooth
 * permissions, launches the app through AppStart, and either has the SDK scan for and connect to
 * the card or reports the card's presence through the companion service. It then polls
 * AudioExporter's library until every expected recording has a local file. Polling goes through
 * waitUntil and idle, which advance the main looper, run services started meanwhile and sleep real
 * time so the app's own threads progress. The card keeps its files between calls, so a test stores
 * files before connecting and may add more afterward. The last test checks CardTransport's range
 * checks on their own, with a source that fails if anything touches it.
 */
package cn.braledex.minutes

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.companion.CompanionDeviceManager
import cn.braledex.minutes.platform.service.RecordingCardRuntimeService
import cn.braledex.minutes.platform.service.RecordingCardCompanionServiceApi33
import android.os.Looper
import com.selmetix.pnote.ui.PNote
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AssociationInfoBuilder
import org.robolectric.shadows.ShadowPowerManager
import standin.card.StandInCard
import standin.cloud.CloudServer
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.ActionLambda
import unnamed.AgentApiClient
import unnamed.AudioExporter
import unnamed.CardErrorKind
import unnamed.CardFileRequest
import unnamed.CardSyncCoordinator
import unnamed.CardTransport
import unnamed.CardTransportException
import unnamed.CardSyncStage
import unnamed.ComposeHost
import unnamed.ConnectionState
import unnamed.RecordingCardManager
import unnamed.RecordingFile
import unnamed.RecordingSource
import unnamed.ServiceContainer
import unnamed.ClearedResult
import unnamed.CloudMappingStore
import unnamed.RecordingRepository
import unnamed.SecureTokenStore
import unnamed.TranscodeStatus

/**
 * Card file sync from the program's start: the card connects, the coordinator's watch asks for an
 * automatic sync, the card's files are downloaded and packaged into the library as Ogg Opus; 刷新 asks
 * again; the rolling cache deletes originals whose cloud copy is transcribed.
 */
@RunWith(RobolectricTestRunner::class)
class CardFileSyncTest {
    /**
     * The Robolectric application, shared by the app under test and by every file and preference
     * the tests seed or read.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One card for every test; its serial is the key CloudMappingStore keeps mappings under in the
     * rolling-cache test.
     */
    private val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153")
    /**
     * The card file most tests sync; the library stores its local copy as card-<stem>.ogg, as the
     * first test asserts.
     */
    private val name = "20260111-152146.opus"

    /** [n] mono 20 ms packets (TOC 8, code 0) of 40 bytes, each marked with its number. */
    private fun packets(n: Int, from: Int = 0) =
        ByteArray(40 * n).also { b -> for (i in 0 until n) { b[i * 40] = 8; b[i * 40 + 1] = (from + i).toByte() } }

    /**
     * Runs after every test, failing or not, so the next test starts with the card off and the app
     * closed.
     */
    @After
    fun switchOff() {
        card.switchOff()
        AppStart.close()
    }

    @Test
    fun connectedCardsFilesBecomeOggOpusRecordingsInTheLibrary() {
        // 150 packets of 40 bytes, 6000 bytes in all, numbered 0 to 149 in their second byte, so
        // any reordering or loss changes the compared bytes.
        val content = packets(150)
        // The file is stored before the app starts, so the automatic sync on connection finds it.
        card.switchOn().storeFile(name, 3L, content)
        val library = startAndConnect()
        // single() also fails the test if the sync produced no recording or more than one.
        val recording = library.single()
        assertEquals(listOf(name, "audio/ogg"), listOf(recording.originCardFileName, recording.mimeType))
        // localUri is a file: URI; converting it through URI gives the path to compare.
        val audio = File(java.net.URI(recording.localUri))
        assertEquals(File(context.filesDir, "recordings/card-20260111-152146.ogg"), audio)
        // The pages are valid Ogg (RFC 3533, CRCs), the head and tags first, then the card's packets as they were.
        val pages = oggPages(audio.readBytes())
        assertEquals("OpusHead", String(pages[0].first().copyOf(8)))
        assertEquals("OpusTags", String(pages[1].first().copyOf(8)))
        // Dropping the head and tags pages and joining every remaining segment must give back the
        // 6000 card bytes in order, so the packager neither re-encodes nor drops a packet; where
        // the pages break does not matter here.
        assertEquals(content.toList(), pages.drop(2).flatten().flatMap { it.toList() })
    }

    /**
     * The sync runs under the card runtime's foreground service, which its active status asks for (START): while the
     * file is transferred notification 519 shows the sync with 取消同步 and the service holds its wake lock; once
     * the sync has ended the lock is released (both in the card's event log) and the service stops with its notification.
     */
    @Test
    fun aSyncRunsUnderTheRuntimeServicesWakeLockAndNotification() {
        // 3000 packets, 120000 bytes, the largest file in these tests; the watch below has to
        // catch the service while this transfer is still running.
        card.switchOn().storeFile(name, 60L, packets(3000))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Holds the first sample taken while all conditions held; later polls leave it unchanged.
        var seen: List<Any?>? = null
        // The watch runs on every poll of startAndConnect's wait, before the library is read, so
        // it can sample the service during the sync, before the service stops.
        startAndConnect {
            val service = StartedServices.get(RecordingCardRuntimeService::class.java)
            val shown = notifications.getNotification(519)
            // Samples only when the service has started, notification 519 is posted and the wake
            // lock is held, so all five values come from the same moment of the transfer.
            if (seen == null && service != null && shown != null && service.wakeLock?.isHeld == true) {
                seen = listOf(shadowOf(service).lastForegroundNotificationId, shown.channelId,
                    shown.extras.getString(Notification.EXTRA_TEXT), shown.actions.map { it.title.toString() },
                    shadowOf(service.wakeLock).tag)
            }
        }
        assertEquals(listOf(519, "card_recording_runtime", "正在同步录音卡文件", listOf("取消同步"),
            "${context.packageName}:card-file-sync"), seen)
        // The service stops on its own once the sync ends; waitUntil gives up silently after 30 s,
        // so the assertion below is what fails if it never stops.
        waitUntil { StartedServices.get(RecordingCardRuntimeService::class.java) == null }
        assertEquals(listOf(null, null, false), listOf(StartedServices.get(RecordingCardRuntimeService::class.java),
            notifications.getNotification(519), ShadowPowerManager.getLatestWakeLock().isHeld))
        // The card's event log, written as JSON lines.
        val log = File(context.filesDir, "diagnostics/recording-card-events-v2")
        // Reads every .jsonl file on each call, keeps the WAKE_LOCK_CHANGED events and orders them
        // by their sequence field, because the order in which files are listed is not the order of
        // writing.
        fun wakeLockChanges() = log.listFiles { f -> f.name.endsWith(".jsonl") }.orEmpty().flatMap { it.readLines() }
            .map { JSONObject(it) }.filter { it.optString("kind") == "WAKE_LOCK_CHANGED" }
            .sortedBy { it.optLong("sequence") }.map { it.optString("detail") }
        // Waits until both the acquire and the release entries have been written before comparing
        // them.
        waitUntil { wakeLockChanges().size >= 2 }
        // Exactly two entries, one acquire with its 600000 ms timeout and one release, so the lock
        // was taken once for the sync.
        assertEquals(listOf("acquired timeoutMillis=600000", "released"), wakeLockChanges())
    }

    /**
     * Resume and recovery rules: the sync left pending (recovery_pending) is taken up on the next start;
     * a part file that ends in a broken frame resumes from its last whole frame, and one longer than the
     * card file is thrown away and read again; the flag is cleared once the sync has finished.
     */
    @Test
    fun interruptedDownloadsResumeFromWholeFramesAndRecoveryEndsWithTheSync() {
        // 100 packets, 4000 bytes, for the file whose part ends in a broken frame.
        val resumed = packets(100)
        // 50 packets numbered from 7, 2000 bytes, so its content differs from the first file's.
        val other = packets(50, 7)
        card.switchOn().storeFile(name, 2L, resumed)
        card.storeFile("20260112-090000.opus", 1L, other)
        // The download directory the sync resumes from; each part file is named after its card
        // file with .part added.
        val parts = File(context.filesDir, "recordings/.card-downloads").apply { mkdirs() }
        // Two whole frames and a broken third (a tail the card never sent).
        File(parts, "$name.part").writeBytes(resumed.copyOf(80) + ByteArray(21) { 0x55 })
        // 2040 filler bytes against a 2000-byte card file: longer than the file, so the part must
        // be discarded and read again from the start.
        File(parts, "20260112-090000.opus.part").writeBytes(ByteArray(2040) { 0x33 })
        // Seeds the flag an unfinished sync leaves behind, committed synchronously so it is on
        // disk before the app starts.
        val prefs = context.getSharedPreferences("recording_card_background_sync", 0)
        prefs.edit().putBoolean("recovery_pending", true).commit()

        // Two recordings must arrive: the resumed download and the one read again.
        val library = startAndConnect(2)
        // The broken part held 80 whole-frame bytes plus 21 filler bytes (101 in all); the sync
        // cut it back to 80 and fetched the remaining 3920, so the part now equals all 4000 card
        // bytes.
        assertEquals(resumed.toList(), File(parts, "$name.part").readBytes().toList())
        // Equal to the card's 2000 bytes, so none of the 2040 filler bytes survived.
        assertEquals(other.toList(), File(parts, "20260112-090000.opus.part").readBytes().toList())
        assertEquals(setOf(name, "20260112-090000.opus"), library.map { it.originCardFileName }.toSet())
        // The flag is cleared after the files reach the library, so the test waits for it; the
        // default true makes a missing key count as still pending.
        waitUntil { !prefs.getBoolean("recovery_pending", true) }
        assertEquals(false, prefs.getBoolean("recovery_pending", true))
    }

    /**
     * Presence: the system calls the companion service (API 33's callback) for the bound card; the waiting
     * status is posted, and with background sync on the card is connected and its files synced into the library.
     */
    @Test
    fun aBoundCardsAppearanceConnectsItAndSyncsItsFilesIntoTheLibrary() {
        // 50 packets, 2000 bytes, stored before the app starts so the sync triggered by the card's
        // presence has something to fetch.
        card.switchOn().storeFile(name, 3L, packets(50))
        // Returns once the waiting status is posted; the connection and the sync follow without
        // any scan or connect call from the test.
        val coordinator = appearAfterStart()
        var library = emptyList<RecordingFile>()
        // A recording counts only once it has a local file.
        waitUntil {
            library = runBlocking { AudioExporter(context).getRecordings() }
            library.isNotEmpty() && library.all { it.localUri != null }
        }
        assertEquals(ConnectionState.CONNECTED, RecordingCardManager.runtime!!.recordingStateFlow.value.connection)
        assertEquals(listOf(name), library.map { it.originCardFileName })
        // The Ogg file carries the head, the tags and page headers besides the 2000 card bytes, so
        // it is strictly longer.
        assertTrue(File(java.net.URI(library.single().localUri)).length() > 50 * 40)
        // The coordinator has moved past waiting because the appearance connected the card.
        assertTrue(coordinator.status.value.stage != CardSyncStage.WAITING_FOR_CONNECTION)
        // The activity appearAfterStart launched and kept in started.
        val activity = started!!
        ComposeHost.click(activity, "我的")
        assertTrue(AppStart.waitFor(activity, "已连接并绑定", 10))
    }

    /** With background sync off, the card's appearance only posts the waiting status: nothing connects it. */
    @Test
    fun withBackgroundSyncOffTheAppearanceOnlyWaitsForTheCard() {
        card.switchOn().storeFile(name, 3L, packets(50))
        // Turns automatic sync off, committed before launch so the setting is in place when the
        // app starts.
        context.getSharedPreferences("braledex_upload_settings", 0).edit().putBoolean("automatic_sync_enabled", false).commit()
        val coordinator = appearAfterStart()
        // Three seconds of looper time and real time, for any connection that would follow the
        // appearance.
        idle(3000)
        assertEquals(CardSyncStage.WAITING_FOR_CONNECTION, coordinator.status.value.stage)
        // The runtime may be null when nothing has connected, so the check uses safe calls.
        assertTrue(RecordingCardManager.runtime?.recordingStateFlow?.value?.connection != ConnectionState.CONNECTED)
        assertEquals(emptyList<RecordingFile>(), runBlocking { AudioExporter(context).getRecordings() })
    }

    /**
     * The activity from appearAfterStart, kept apart from activity, which startAndConnect sets.
     */
    private var started: android.app.Activity? = null

    /** Starts the app with the card bound earlier, then reports its appearance as the system does. */
    private fun appearAfterStart(): CardSyncCoordinator {
        // The same Bluetooth permissions that startAndConnect grants.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val devices = context.getSystemService(CompanionDeviceManager::class.java)!!
        // Registers the card's association with the companion device manager before launch, as if
        // the card had been bound on an earlier run; the appearance is then reported for this
        // association.
        shadowOf(devices).addAssociation(AssociationInfoBuilder.newBuilder().setId(7)
            .setDeviceMacAddress("00:00:5E:00:53:01").setPackageName(context.packageName).build())
        started = AppStart.launch().get()
        // Read after launch, once the service container exists.
        val coordinator = ServiceContainer.instance!!.cardSyncCoordinator.value as CardSyncCoordinator
        // Builds the companion service and calls its API 33 appearance callback directly with the
        // single association, as the system would.
        Robolectric.buildService(RecordingCardCompanionServiceApi33::class.java).create().get()
            .onDeviceAppeared(devices.myAssociations.single())
        // Checked right after the callback, without idling, so the callback itself posts this
        // message.
        assertEquals("已发现录音卡，正在连接", coordinator.status.value.message)
        return coordinator
    }

    /** 刷新 on 纪要's library list reads the card again: a file recorded on the card since the last sync comes in. */
    @Test
    fun refreshOnTheLibraryBringsAFileTheCardRecordedSince() {
        // The first file, synced on connection so the library starts with one recording.
        card.switchOn().storeFile(name, 3L, packets(50))
        startAndConnect()
        // The activity startAndConnect launched.
        val activity = activity!!
        // Stored while the card is connected and after the first sync, so only a new read of the
        // card can bring it in; 25 packets numbered from 9.
        card.storeFile("20260112-090000.opus", 1L, packets(25, 9))
        assertTrue(ComposeHost.click(activity, "纪要"))
        // 刷新 is clicked only after switching to 纪要, whose list shows it.
        assertTrue(ComposeHost.click(activity, "刷新"))
        var library = emptyList<RecordingFile>()
        waitUntil {
            library = runBlocking { AudioExporter(context).getRecordings() }
            // Waits until both recordings have local files.
            library.size == 2 && library.all { it.localUri != null }
        }
        val added = library.single { it.originCardFileName == "20260112-090000.opus" }
        val parts = File(context.filesDir, "recordings/.card-downloads")
        // The new part file holds exactly the 1000 card bytes, so the download is raw and
        // complete.
        assertEquals(packets(25, 9).toList(), File(parts, "20260112-090000.opus.part").readBytes().toList())
        // The Ogg copy is longer than the 1000 raw bytes because of its headers.
        assertTrue(File(java.net.URI(added.localUri)).length() > 25 * 40)
        // The sync's end reaches the view model: it says what came and 纪要 lists it.
        assertTrue(AppStart.waitFor(activity, "已同步 1 条录音", 10))
        // The list header counts both recordings, and the new one is listed under its .ogg display
        // name.
        assertTrue(ComposeHost.texts(activity).containsAll(listOf("2 条记录 · 收藏 0 条", "20260112-090000.ogg")))
    }

    /**
     * The rolling cache (录音卡滚动缓存) on a full card: once a sync ends (刷新), the library's card recordings are
     * mapped to the cloud recordings they were uploaded as (uploaded here behind the integrity check). From the
     * start the switch's pass stops at that check and the card keeps both; behind it, the pass deletes the original
     * whose cloud recording is COMPLETED and keeps the one still transcribing, though it is the older.
     */
    @Test
    fun rollingCacheDeletesOnlyTheOriginalWhoseCloudRecordingIsTranscribed() {
        // Installed before SecureTokenStore is used below.
        AndroidKeyStoreStandIn.install()
        // A cloud server for the uploads and the polling; the finally block stops it even if an
        // assertion fails.
        val cloud = CloudServer.start()
        try {
            // The older card file: it is still transcribing and must survive the pass.
            val older = "20260110-080000.opus"
            // 4 KiB of storage, full: under the tenth that starts a cleanup.
            card.storageKib(4).switchOn().storeFile(older, 1L, packets(45))
            // 45 packets numbered from 1, so the two files differ; this newer file is the one
            // whose cloud copy completes.
            card.storeFile(name, 2L, packets(45, 1))
            val library = AudioExporter(context)
            // Both files are synced before anything is uploaded.
            val synced = startAndConnect(2)
            val token = SecureTokenStore(context).getOrCreateToken()
            // Binds the app's token to an account on the cloud server and gives that account a
            // balance, so the uploads and transcription tasks are accepted.
            cloud.accounts.bind(token, "张三")
            cloud.accounts.setBalance("张三", 0L, 10L)
            // Signs requests with the token; every cloud call below goes through it.
            val signing = CloudSigning(context, token)
            // Maps each card file name to the pair its upload returned: the cloud recording id and
            // the transcription task id.
            val uploaded = synced.associate { it.originCardFileName!! to upload(signing, library, it) }
            // Only the newer one's transcription is polled to its end.
            waitUntil { get(signing, "transcription-tasks/${uploaded.getValue(name).second}").getString("status") == "succeeded" }

            // The activity from startAndConnect, which is the MainActivity cast below.
            val activity = activity!!
            ComposeHost.click(activity, "纪要")
            // This refresh ends with a sync, after which the card recordings are mapped to their
            // cloud recordings.
            ComposeHost.click(activity, "刷新")
            val mappings = CloudMappingStore(context)
            // Card file name to cloud recording id, the shape mappingsFor returns.
            val expected = uploaded.mapValues { it.value.first }
            // Mappings are kept under the card's serial.
            waitUntil { mappings.mappingsFor("PN2026000153") == expected }
            assertEquals(expected, mappings.mappingsFor("PN2026000153"))

            // The view model behind the main screen; its transcript repository reaches the card.
            val viewModel = (activity as MainActivity).bottomSheet
            val repository = viewModel.transcriptRepository
            // Turns the switch on through ActionLambda; its pass has run once syncJob is back to
            // null.
            ActionLambda(viewModel, 11).invoke(true)
            waitUntil { viewModel.syncJob == null }
            // Both originals are still on the card after the switch's pass.
            assertEquals(setOf(name, older), onCard { repository.source.refreshInventory() }.map { it.displayName }.toSet())

            // A fresh inventory, read on the IO dispatcher through onCard.
            val files = onCard { repository.source.refreshInventory() }
            // Resolves every file on the card with a predicate that fetches the mapped cloud
            // recording and accepts it only at TranscodeStatus.COMPLETED.
            val result = onCard {
                repository.resolveRecordingState(files, files.map { it.displayName }) { id ->
                    AgentApiClient.parseRecording(get(signing, "recordings/$id")).transferState == TranscodeStatus.COMPLETED
                }
            }
            // Only the newer file was cleared: its task succeeded, while the older file's cloud
            // recording was still transcribing.
            assertEquals(listOf(name), (result as ClearedResult).fileNames)
            // The card now lists only the older file.
            assertEquals(listOf(older), onCard { repository.source.refreshInventory() }.map { it.displayName })
        } finally {
            // Stops the server on success and on failure alike.
            cloud.stop()
        }
    }

    /** Uploads a library recording in one part and marks it accepted, as the upload worker does: (cloud id, task). */
    private fun upload(signing: CloudSigning, library: AudioExporter, recording: RecordingFile): Pair<String, String> {
        // The whole Ogg file is sent in one chunk.
        val audio = File(java.net.URI(recording.localUri)).readBytes()
        // The init body holds the file's name, media type, size and SHA-256, a fixed 2000 ms
        // duration, and CARD as the source.
        val created = JSONObject().put("fileName", recording.displayName).put("mediaType", recording.mimeType)
            .put("fileSizeBytes", audio.size).put("checksumSha256", CloudSigning.sha256(audio)).put("durationMs", 2000)
            .put("source", "CARD").toString().toByteArray()
        // POST uploads opens the session; the idempotency key is built from the library
        // recording's id.
        val session = AgentApiClient.parseUploadSession(AgentApiClient.unwrapData(signing.send(signing.request(
            "POST", "${CloudSigning.API}/uploads", created, "application/json; charset=utf-8", "init-${recording.id}"))))
        // Sends the whole file in one PATCH: for a 3000-byte file the range header reads bytes
        // 0-2999/3000, and the chunk's SHA-256 equals the file's.
        signing.send(signing.request("PATCH", "${CloudSigning.API}/uploads/${session.uploadId}", audio,
            "application/octet-stream", "chunk-${session.uploadId}",
            mapOf("Content-Range" to "bytes 0-${audio.size - 1}/${audio.size}", "X-Chunk-SHA256" to CloudSigning.sha256(audio))))
        // Completing the session yields the cloud recording id and the transcription task id.
        val completed = AgentApiClient.unwrapData(signing.send(signing.request("POST",
            "${CloudSigning.API}/uploads/${session.uploadId}/complete", idempotencyKey = "complete-${session.uploadId}")))
        val ids = completed.getString("recordingId") to completed.getString("transcriptionTaskId")
        // Records the acceptance in the library the way the upload worker does, so the later sync
        // can map the card file to its cloud recording.
        runBlocking { RecordingRepository(library).markAccepted(recording, ids.first, session.uploadId, ids.second) }
        return ids
    }

    /**
     * A signed GET under the API root, with the response's data envelope removed.
     */
    private fun get(signing: CloudSigning, path: String) =
        AgentApiClient.unwrapData(signing.send(signing.request("GET", "${CloudSigning.API}/$path")))

    /** Runs a card call off the main thread while the main looper keeps delivering the SDK's events. */
    private fun <T> onCard(block: suspend () -> T): T {
        // Started on IO so that the main thread stays free to run the looper in waitUntil, which
        // is where the SDK's events are delivered.
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        // Runs the main looper until the call finishes, for up to 30 s.
        waitUntil { call.isCompleted }
        // await rethrows the block's exception, so a failing card call fails the test.
        return runBlocking { call.await() }
    }

    /**
     * Set by startAndConnect, for tests that go on to click in the launched activity.
     */
    private var activity: android.app.Activity? = null

    /** Starts the app, connects the card as the SDK does, and waits for [count] recordings in the library. */
    private fun startAndConnect(count: Int = 1, watch: () -> Unit = {}): List<RecordingFile> {
        // The Bluetooth scan and connect permissions, granted before launch.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        activity = AppStart.launch().get()
        PNote.startSearch() // the SDK connects only to a card its scan found
        // One second of scanning lets the card be found before the connect call.
        idle(1000)
        // Connects to the card by its address.
        PNote.connectDevice("", "00:00:5E:00:53:01")
        var library = emptyList<RecordingFile>()
        // watch runs on every poll, before each read of the library.
        waitUntil {
            watch()
            library = runBlocking { AudioExporter(context).getRecordings() }
            // Waits for at least count recordings, all with local files; the assertion below then
            // requires exactly count.
            library.size >= count && library.all { it.localUri != null }
        }
        assertEquals(count, library.size)
        return library
    }

    /**
     * Polls done after each 100 ms idle, for up to 30 s of real time; it returns without failing
     * when time runs out, so callers assert the condition afterward.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000L
        while (!done() && System.currentTimeMillis() < deadline) idle(100)
    }

    /** Runs the main looper and the services started meanwhile (AppStart.idle), and gives the app's threads real time. */
    private fun idle(ms: Long) {
        // Advances the paused main looper's clock by ms and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        AppStart.idle()
        // Real sleep, because the downloads and the packaging run on the app's own threads.
        Thread.sleep(ms)
    }

    /** Each page's packets, its capture pattern, sequence and CRC checked. */
    private fun oggPages(bytes: ByteArray): List<List<ByteArray>> {
        // Ogg header fields are little-endian.
        val le = ByteBuffer.wrap(bytes).order(LITTLE_ENDIAN)
        val pages = ArrayList<List<ByteArray>>()
        var at = 0
        // Walks the pages back to back; each page must start exactly where the previous one ended.
        while (at < bytes.size) {
            // Each page starts with OggS, and its sequence number at offset 18 equals its index: 0
            // for the head page, 1 for the tags page, and so on.
            assertEquals(listOf("OggS", pages.size), listOf(String(bytes, at, 4), le.getInt(at + 18)))
            // The segment count sits at offset 26 and is followed by that many lacing bytes, read
            // unsigned.
            val lacing = (0 until bytes[at + 26]).map { bytes[at + 27 + it].toInt() and 255 }
            // Page length is the 27-byte header plus the lacing table plus the body; for example,
            // one 40-byte segment gives 27 + 1 + 40 = 68 bytes.
            val page = bytes.copyOfRange(at, at + 27 + lacing.size + lacing.sum())
            // The CRC is computed with its own field (offsets 22 to 25) zeroed, on a copy so the
            // stored value can still be read from bytes.
            for (i in 22..25) page[i] = 0
            // Starts at 0, shifts each byte in from the top and reduces by 0x04C11DB7 whenever the
            // top bit falls out, with no final xor.
            var crc = 0
            for (b in page) {
                crc = crc xor ((b.toInt() and 255) shl 24)
                repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
            }
            assertEquals("CRC", le.getInt(at + 22), crc)
            var body = at + 27 + lacing.size
            // Each lacing value is taken as one packet's length, and the bytes are cut from the
            // body in order.
            pages.add(lacing.map { n -> bytes.copyOfRange(body, body + n).also { body += n } })
            at += page.size
        }
        // At least the head page, the tags page and one audio page.
        assertTrue(pages.size > 2)
        return pages
    }

    /** RangedFileReadJob (the range read's checks): a range outside the listed file or a negative generation
     * fails the read as INVALID_RANGE before the card is asked for anything, and leaves no read behind. */
    @Test
    fun aRangeOutsideTheFileOrANegativeGenerationFailsBeforeAnyTransfer() {
        // A RecordingSource whose every call throws, so any attempt to reach the card fails the
        // test with an AssertionError instead of the expected exception.
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RecordingSource::class.java)) { _, _, _ ->
            throw AssertionError("nothing is read")
        } as RecordingSource
        // The transport over that source; its activeReads must stay empty.
        val transport = CardTransport(source)
        // A listed file of 100 bytes.
        val file = CardFileRequest("REC_0001.opus", 100L, null, null)
        // Each case is a (start, end) range and a generation: 50..20 runs backwards, 0..120 passes
        // the 100-byte end, -1 starts before zero, and 0..100 fits but has the negative generation
        // -1.
        for ((range, generation) in listOf((0L to 120L) to 1L, (50L to 20L) to 1L, (-1L to 10L) to 1L, (0L to 100L) to -1L)) {
            // runCatching catches the failure whether readRange throws at once or its flow throws
            // while toList collects it.
            val failure = runCatching { runBlocking { transport.readRange(file, range.first, range.second, generation).toList() } }
            // Any other exception type fails the cast, so only a CardTransportException with
            // INVALID_RANGE passes.
            assertEquals(CardErrorKind.INVALID_RANGE, (failure.exceptionOrNull() as CardTransportException).reason)
        }
        // No read was registered, even for the failed requests.
        assertTrue(transport.activeReads.isEmpty())
    }
}
