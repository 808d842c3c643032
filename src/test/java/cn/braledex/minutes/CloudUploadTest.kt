/*
 * Covers the upload path at three levels. Two tests drive the app from launch through consent and
 * the auto-sync switch, then poll WorkManager's unique work for the upload and expect it to fail
 * before the server sees any request. A third test does the upload's steps by hand with
 * CloudSigning: open a session, send chunks from the server's offsets, complete, mark the
 * recording accepted, poll the transcription task and merge the cloud recording. The last test
 * runs MeetingAudioSyncManager with a sync that always fails. startCloud and stopCloud bracket
 * every test, so each one starts with a new server and no running app.
 */
package cn.braledex.minutes

import android.Manifest
import android.content.Context
import android.os.Looper
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import unnamed.RecordingStatusIdle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudServer
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.ActionLambda
import unnamed.AgentApiClient
import unnamed.AudioExporter
import unnamed.MeetingAudioSyncManager
import unnamed.MinutesTaskRepository
import unnamed.RecordingHandler
import unnamed.ResultHandler
import unnamed.StatusHandler
import unnamed.SyncResult
import unnamed.ComposeHost
import unnamed.PhoneIconCache
import unnamed.RecordingFile
import unnamed.RecordingRepository
import unnamed.SecureTokenStore
import unnamed.TranscodeStatus

/**
 * Job 7, the cloud upload and transcription. From the start, turning 自动同步 on enqueues the recording's upload
 * (braledex-upload-<id>), and its worker stops at the app integrity check, as the code handles that refusal. Behind
 * the check (from the signed request on), the recording goes up in chunks to the replacement server, its
 * transcription task is polled to the end and the cloud recording is merged into the library.
 */
@RunWith(RobolectricTestRunner::class)
class CloudUploadTest {
    private lateinit var cloud: CloudServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startCloud() {
        AndroidKeyStoreStandIn.install()
        cloud = CloudServer.start()
    }

    @After
    fun stopCloud() {
        cloud.stop()
        // Closes whatever AppStart launched, so the next test's launch starts from scratch.
        AppStart.close()
    }

    /** A phone recording of [size] bytes kept in the app's library, as a saved recording is. */
    private fun storeRecording(library: AudioExporter, size: Int): RecordingFile {
        // A non-uniform byte pattern, so any misplaced chunk changes the bytes the server stores;
        // size alone sets how many chunks are sent.
        val audio = File(context.filesDir, "meeting.m4a").apply { writeBytes(ByteArray(size) { (it * 31).toByte() }) }
        // transferState LOCAL marks the recording as not yet uploaded, and the id phone_1 is what
        // the unique work name braledex-upload-phone_1 is built from.
        val json = JSONObject(mapOf("id" to "phone_1", "displayName" to "周会", "mimeType" to "audio/mp4",
            "createdAt" to "2026-01-11T07:21:46Z", "source" to "PHONE", "transferState" to "LOCAL",
            "localUri" to audio.toURI().toString(), "bytes" to size, "durationSeconds" to 90))
        val file = File.createTempFile("record", ".json").apply { writeText(json.toString()) }
        // Parses the JSON into a RecordingFile, then writes it into the library at the target file
        // that prepareTargetFile picks; the parsed copy is returned.
        val recording = AudioExporter.readRecording(library, file)
        AudioExporter.writeRecording(library, AudioExporter.prepareTargetFile(library, recording),
            PhoneIconCache.serialize(recording))
        return recording
    }

    @Test
    fun fromTheStartAutoSyncEnqueuesTheUploadWhichStopsAtTheIntegrityCheck() = runBlocking {
        storeRecording(AudioExporter(context), 2048)
        val activity = AppStart.launch().get()
        // Accepts the privacy dialogs shown at first launch.
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        AppStart.idle()
        // 自动同步 is on at the start; the user turns its switch off and on again (the settings sheet's switch
        // hands each change to ActionLambda kind 10), which asks for the upload consent first.
        val autoSyncSwitch = ActionLambda((activity as MainActivity).bottomSheet, 10)
        // Switching off and then on is what makes the app ask for upload consent; waitFor then
        // checks for the dialog's 暂不 button.
        autoSyncSwitch.invoke(false)
        autoSyncSwitch.invoke(true)
        assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, "暂不", 5))
        assertTrue(ComposeHost.click(activity, "同意"))

        // Polls up to 100 times, 100 ms apart, idling the app each round, until every work entry
        // under the name has finished.
        var infos: List<WorkInfo> = emptyList()
        for (i in 0 until 100) {
            AppStart.idle()
            infos = WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("braledex-upload-phone_1").first()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) break
            Thread.sleep(100)
        }
        // single() also checks that exactly one upload was enqueued for the recording.
        assertEquals(WorkInfo.State.FAILED, infos.single().state)
        assertEquals("upload_failed", infos.single().outputData.getString("error_code"))
        val stored = AudioExporter(context).getRecordings().single { it.id == "phone_1" }
        assertEquals(TranscodeStatus.UPLOAD_FAILED, stored.transferState)
        assertEquals("App integrity verification failed", stored.lastErrorMessage)
        // Refused before anything was sent: the server holds no upload.
        assertEquals(0, cloud.requestCount())
    }

    @Test
    fun fromTheStartASavedPhoneRecordingGoesToTheUploadOnlyWithAutoSyncOn() = runBlocking {
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        // Granting RECORD_AUDIO lets the 录音 button start recording without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val autoSyncSwitch = ActionLambda((activity as MainActivity).bottomSheet, 10)
        autoSyncSwitch.invoke(false)
        autoSyncSwitch.invoke(true)
        assertTrue(AppStart.waitFor(activity, "暂不", 5))
        ComposeHost.click(activity, "同意")
        // Starts a recording from the home tab, advances the main looper by three seconds, stops
        // and saves, and waits up to 60 s for the given saved message. It then finds the library
        // entry whose local URI is the service's output file.
        suspend fun record(saved: String): RecordingFile {
            ComposeHost.click(activity, "首页")
            ComposeHost.click(activity, "录音")
            assertTrue(AppStart.waitFor(activity, "停止并保存", 5))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            ComposeHost.click(activity, "停止并保存")
            assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, saved, 60))
            // Read from the service's idle state once saving has finished; the output file must be
            // set by then.
            val file = (PhoneRecordingService.recordingState.value as RecordingStatusIdle).outputFile!!
            return AudioExporter(context).getRecordings().single { it.localUri == file.toURI().toString() }
        }
        // Returns the last list it saw even if the work never finished, and an empty list when
        // nothing was enqueued under the name.
        suspend fun uploads(id: String): List<WorkInfo> {
            for (i in 0 until 100) {
                AppStart.idle()
                val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("braledex-upload-$id").first()
                if (infos.isNotEmpty() && infos.all { it.state.isFinished }) return infos
                Thread.sleep(100)
            }
            return WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("braledex-upload-$id").first()
        }

        // 自动同步 on and the upload consent given: the save queues the upload, which stops at the integrity check.
        val uploaded = record("录音已保存在手机，将在联网后自动上传")
        assertEquals(WorkInfo.State.FAILED, uploads(uploaded.id).single().state)
        val stored = AudioExporter(context).getRecordings().single { it.id == uploaded.id }
        assertEquals(TranscodeStatus.UPLOAD_FAILED to "App integrity verification failed", stored.transferState to stored.lastErrorMessage)
        assertEquals(0, cloud.requestCount())

        // 自动同步 off: the save keeps the recording on the phone.
        autoSyncSwitch.invoke(false)
        val kept = record("录音已保存在手机")
        assertEquals(TranscodeStatus.LOCAL, kept.transferState)
        // An empty list means the save enqueued no upload work for this recording.
        assertTrue(uploads(kept.id).isEmpty())
    }

    @Test
    fun behindTheCheckTheChunkedUploadIsTranscribedAndMergedIntoTheLibrary() = runBlocking {
        val library = AudioExporter(context)
        // 10,000 bytes with a 4096-byte part size give the chunks 0-4095, 4096-8191 and 8192-9999.
        val local = storeRecording(library, 10_000)
        val token = SecureTokenStore(context).getOrCreateToken()
        cloud.accounts.bind(token, "张三")
        // The second balance figure starts at 10; the final check reads it as 8 after
        // transcription.
        cloud.accounts.setBalance("张三", 0L, 10L)
        cloud.uploads.recommendedPartSizeBytes = 4096L
        val signing = CloudSigning(context, token)
        val audio = File(java.net.URI(local.localUri!!)).readBytes()

        val created = JSONObject().put("fileName", "meeting.m4a").put("mediaType", "audio/mp4")
            .put("fileSizeBytes", audio.size).put("checksumSha256", CloudSigning.sha256(audio))
            .put("durationMs", 90_000).put("source", "PHONE").put("createdAt", "2026-01-11T07:21:46Z")
            .toString().toByteArray()
        val session = AgentApiClient.parseUploadSession(AgentApiClient.unwrapData(signing.send(signing.request(
            "POST", "${CloudSigning.API}/uploads", created, "application/json; charset=utf-8", "upload-init-phone_1"))))
        // Each step uses the server's nextOffset rather than the local end, so the loop follows
        // the server's view of the upload.
        var offset = session.nextOffset
        while (offset < audio.size) {
            // The last chunk is capped at the file size: at offset 8192, min(8192 + 4096, 10000)
            // gives 10000.
            val end = minOf(offset + session.limits.recommendedPartSizeBytes, audio.size.toLong())
            val chunk = audio.copyOfRange(offset.toInt(), end.toInt())
            val answer = AgentApiClient.unwrapData(signing.send(signing.request("PATCH",
                "${CloudSigning.API}/uploads/${session.uploadId}", chunk, "application/octet-stream",
                "upload-${session.uploadId}-chunk-$offset",
                mapOf("Content-Range" to "bytes $offset-${end - 1}/${audio.size}", "X-Chunk-SHA256" to CloudSigning.sha256(chunk)))))
            offset = answer.getLong("nextOffset")
        }
        val completed = AgentApiClient.unwrapData(signing.send(signing.request("POST",
            "${CloudSigning.API}/uploads/${session.uploadId}/complete", idempotencyKey = "upload-${session.uploadId}-complete")))
        val cloudId = completed.getString("recordingId")
        // Ties the local recording to its cloud id, upload and transcription task; the recording
        // moves to TRANSCRIBING.
        val accepted = RecordingRepository(library).markAccepted(local, cloudId, session.uploadId,
            completed.getString("transcriptionTaskId"))
        assertEquals(TranscodeStatus.TRANSCRIBING, accepted.transferState)

        // The monitor's polls: queued, running, succeeded; then the cloud recording is merged.
        var status = ""
        // Polls with no delay and no limit until the task reports succeeded.
        while (status != "succeeded") {
            status = AgentApiClient.unwrapData(signing.send(signing.request("GET",
                "${CloudSigning.API}/transcription-tasks/${completed.getString("transcriptionTaskId")}"))).getString("status")
        }
        val remote = AgentApiClient.parseRecording(AgentApiClient.unwrapData(signing.send(signing.request("GET",
            "${CloudSigning.API}/recordings/$cloudId"))))
        // After markAccepted, the library entry is found by its cloud id; the fetched cloud
        // recording is merged into it.
        val merged = library.applyRemoteRecording(library.getRecordings().single { it.id == cloudId }, remote)

        assertEquals(3, cloud.uploads.get("张三", session.uploadId).chunksTaken)
        assertTrue(audio.contentEquals(cloud.recordings.get("张三", cloudId).audio))
        // single() also shows that the merge kept one recording rather than adding a second.
        assertEquals(TranscodeStatus.COMPLETED, library.getRecordings().single().transferState)
        assertTrue(merged.transcript!!, merged.transcript!!.contains("meeting.m4a：10000 字节音频"))
        assertEquals(8L, cloud.accounts.balance("张三")[1])
    }

    @Test
    fun eachSyncOfPendingRecordingsReportsItsBatchAndClearsTheUploadingFlag() {
        // The list lambda offers the stored recording as the only pending one. The lambda
        // returning SyncResult.Failure answers every attempt. The last lambda collects each
        // message the manager shows.
        val recording = storeRecording(AudioExporter(context), 2048)
        val messages = mutableListOf<String>()
        val manager = MeetingAudioSyncManager(CoroutineScope(Dispatchers.Unconfined),
            MinutesTaskRepository(AgentApiClient(context)), {}, { true }, { true }, {}, {}, { true },
            { listOf(recording) }, {}, { null }, object : RecordingHandler {}, { it }, { r, _ -> r },
            { _, _ -> SyncResult.Failure("offline") }, object : StatusHandler {}, object : ResultHandler {}, { null },
            { messages.add(it) })
        // Dispatchers.Unconfined starts each batch on the calling thread, so the messages can be
        // checked right after the calls return.
        manager.syncPendingRecordings()
        manager.syncPendingRecordings()
        // UploadBatchCoroutine.kt's batch posts its count and clears the flag, so the second sync runs too.
        assertEquals(listOf("0 条已排队，1 条无法上传", "0 条已排队，1 条无法上传"), messages)
        // Both batches cleared the uploading flag; a second run of the same sync also produced its
        // message.
        assertFalse(manager.isUploading())
    }
}
