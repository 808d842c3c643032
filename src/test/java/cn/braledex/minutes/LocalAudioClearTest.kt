/*
 * Robolectric tests for clearing local audio under 我的 → 本机音频. The first test saves one completed,
 * transcribed recording and one local-only recording. It checks that only the first is offered,
 * and that both 取消 and an unbound account leave every file in place. The second test binds the
 * account on the CloudServer and uploads and transcribes a recording through signed requests. It
 * then saves the local copy under the cloud recording id and checks that the app's clear stops at
 * the integrity check. Last, it builds its own RecordingsViewModel whose fetcher signs the cloud
 * read, so the clear runs to the end.
 */
package cn.braledex.minutes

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
import standin.cloud.CloudServer
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.AgentApiClient
import unnamed.BindingStateStore
import unnamed.CleanupLog
import unnamed.CloudAccessState
import unnamed.CloudRecordingFetcher
import unnamed.ComposeHost
import unnamed.ProcessState
import unnamed.RecordingFile
import unnamed.RecordingsViewModel
import unnamed.SchemeResult1
import unnamed.SecureTokenStore
import unnamed.TaskHolder
import unnamed.Toaster

/**
 * Job 10: 我的 → 本机音频 offers only the audio that is uploaded and transcribed; 取消 keeps it, and from the start
 * (no cloud account bound) the clear asks for the binding first and keeps the audio.
 */
@RunWith(RobolectricTestRunner::class)
class LocalAudioClearTest {

    private val context = RuntimeEnvironment.getApplication()
    private var cloud: CloudServer? = null

    @After
    fun close() {
        AppStart.close()
        cloud?.stop()
    }

    @Test
    fun onlyTranscribedAudioIsOfferedAndNothingIsClearedWithoutTheCloud() {
        // The count （1 条） covers only this COMPLETED recording with a transcript; the LOCAL
        // recording is not offered.
        val done = LibraryRecordings.save("cmr_done", "已转写", 4096, "transferState" to "COMPLETED", "transcript" to "大家好")
        val local = LibraryRecordings.save("local-new", "未上传")
        val activity = AppStart.launch().get()

        ComposeHost.click(activity, "我的")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "本机音频"))
        assertTrue(AppStart.waitFor(activity, "清除全部可安全移除的音频（1 条）"))
        assertTrue(ComposeHost.click(activity, "清除全部可安全移除的音频（1 条）"))
        assertTrue(AppStart.waitFor(activity, "将清除已上传到云端"))
        ComposeHost.click(activity, "取消")
        AppStart.idle()
        // 取消 left both audio files on disk.
        assertTrue(done.isFile && local.isFile)

        ComposeHost.click(activity, "清除全部可安全移除的音频（1 条）")
        AppStart.idle()
        ComposeHost.click(activity, "清除本机音频")
        // Without a binding, the clear asks for one and removes nothing, the record file included.
        assertTrue(AppStart.waitFor(activity, "请先完成 Lumora 账号绑定"))
        assertTrue(done.isFile && local.isFile)
        assertTrue(LibraryRecordings.record("cmr_done").isFile)
    }

    /**
     * With the account bound the clear reads each recording's cloud copy first: from the start that read stops at the
     * integrity check (its failure shown, nothing sent, the audio kept); behind the check the signed read finds the
     * copy transcribed, and the local audio goes while the cloud copy takes its place in the list.
     */
    @Test
    fun aBoundAccountsClearStopsAtTheIntegrityCheckAndBehindItTheVerifiedAudioGoes() {
        AndroidKeyStoreStandIn.install()
        val server = CloudServer.start().also { cloud = it }
        val token = SecureTokenStore(context).getOrCreateToken()
        server.accounts.bind(token, "张三")
        server.accounts.setBalance("张三", 0L, 10L)
        // The binding state is saved as ACTIVE with the token's last four characters, so the app
        // starts bound to this account.
        BindingStateStore(context).saveState(TaskHolder(ProcessState.ACTIVE, "张三", token.takeLast(4)))
        val signing = CloudSigning(context, token)
        // data sends a signed request and returns the unwrapped data object of the answer.
        fun data(method: String, path: String, body: JSONObject? = null, key: String? = null) = AgentApiClient.unwrapData(
            signing.send(signing.request(method, CloudSigning.API + path, body?.toString()?.toByteArray(),
                body?.let { "application/json; charset=utf-8" }, key)))
        val bytes = ByteArray(64) { it.toByte() }
        // The upload is created with the SHA-256 of the 64 bytes and sent as a single chunk
        // covering bytes 0–63 of 64 with its own hash. Completing it gives the recording id and a
        // transcription task.
        val uploadId = data("POST", "/uploads", JSONObject().put("fileName", "已转写.ogg").put("mediaType", "audio/ogg")
            .put("fileSizeBytes", bytes.size).put("checksumSha256", CloudSigning.sha256(bytes)).put("durationMs", 30_000)
            .put("source", "PHONE"), "init").getString("uploadId")
        signing.send(signing.request("PATCH", "${CloudSigning.API}/uploads/$uploadId", bytes, "application/octet-stream", "c",
            mapOf("Content-Range" to "bytes 0-63/64", "X-Chunk-SHA256" to CloudSigning.sha256(bytes))))
        val completed = data("POST", "/uploads/$uploadId/complete", key = "done")
        val id = completed.getString("recordingId")
        // Polls the task every 100 ms for up to 30 s until it has succeeded. If time runs out, the
        // loop simply ends and the test goes on.
        val deadline = System.currentTimeMillis() + 30_000L
        while (data("GET", "/transcription-tasks/" + completed.getString("transcriptionTaskId")).getString("status") != "succeeded"
            && System.currentTimeMillis() < deadline) Thread.sleep(100)
        // The local copy is saved under the cloud recording id, 64 bytes long, so the clear's read
        // finds the matching cloud copy.
        val audio = LibraryRecordings.save(id, "已转写", 64, "transferState" to "COMPLETED", "transcript" to "大家好")
        val activity = AppStart.launch().get()

        ComposeHost.click(activity, "我的")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "本机音频"))
        assertTrue(AppStart.waitFor(activity, "清除全部可安全移除的音频（1 条）"))
        // Counted before the clear, because the refused verification must add no requests.
        val requests = server.requestCount()
        ComposeHost.click(activity, "清除全部可安全移除的音频（1 条）")
        assertTrue(AppStart.waitFor(activity, "将清除已上传到云端"))
        ComposeHost.click(activity, "清除本机音频")
        assertTrue(AppStart.waitFor(activity, "App integrity verification failed", 10))
        assertTrue(audio.isFile && LibraryRecordings.record(id).isFile)
        assertEquals(requests, server.requestCount())

        // Behind the check: the clear's verification is the signed read of the cloud copy.
        val viewModel = (activity as MainActivity).bottomSheet
        val messages = mutableListOf<String>()
        // owner uses the screen's recordings, scope and resources, but its fetcher signs its own
        // GET of the recording by id, so the verification can pass. The Toaster collects the
        // messages to be checked.
        val owner = RecordingsViewModel(viewModel.recordingsController.getRecordings(), viewModel.coroutineScope,
            CloudAccessState({ true }, CloudRecordingFetcher {
                AgentApiClient.parseRecording(AgentApiClient.unwrapData(signing.send(signing.request("GET", "${CloudSigning.API}/recordings/${it.id}"))))
            }), viewModel.recordingsController.resources, object : CleanupLog {}, Toaster { messages += it })
        @Suppress("UNCHECKED_CAST")
        val stored = (owner.getRecordings() as List<RecordingFile>).single { it.id == id }
        // Runs the clear step for the one stored recording, blocking until it finishes.
        runBlocking { SchemeResult1(1, owner.lastRequestId, null, listOf(stored), owner).invoke(this) }
        // The freed size of 64 bytes is shown as 64 B.
        assertEquals(listOf("已清除 64 B 本机音频，云端音频和纪要已保留"), messages)
        // The audio and its record file are both deleted, while the list entry stays with localUri
        // null and the server still holds the recording.
        assertFalse(audio.exists() || LibraryRecordings.record(id).exists())
        @Suppress("UNCHECKED_CAST")
        assertEquals(null, (owner.getRecordings() as List<RecordingFile>).single { it.id == id }.localUri)
        assertEquals(id, server.recordings.get("张三", id).recordingId)
    }
}
