/*
 * Robolectric tests of agent analysis. The first test enqueues an analysis for a locally saved
 * recording and polls WorkManager until the unique work ends. It then checks the failure recorded
 * on the task, the single inbox message, and that no request reached the server. The second test
 * uploads and transcribes audio through signed requests, then posts and polls an analysis task
 * step by step, storing each state as the worker would. It checks the status sequence, the
 * completion notice, the summary, the credits spent and the agents page's listing.
 */
package cn.braledex.minutes

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudAgents
import standin.cloud.CloudServer
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.AgentApiClient
import unnamed.AgentInfo
import unnamed.AudioExporter
import unnamed.AgentTaskStore
import unnamed.AnalysisNotifications
import unnamed.AnalysisPolicy
import unnamed.AnalysisStatus
import unnamed.ComposeHost
import unnamed.MessageStore
import unnamed.NotificationKind
import unnamed.RecordingFile
import unnamed.RecordingViewModel
import unnamed.SecureTokenStore

/**
 * Job 11, agent analysis. From the start, a minutes analysis picked for a recording is enqueued
 * (braledex-agent-<intentId>) and its worker, past the consent, stops at the integrity check: the task keeps the
 * failure and the inbox gets 智能体分析失败. Behind the check, the worker's steps on the replacement server's answers:
 * the agents are listed, the task posted and polled to its end, the result stored and announced.
 */
@RunWith(RobolectricTestRunner::class)
class AgentAnalysisTest {
    private lateinit var cloud: CloudServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startCloud() {
        AndroidKeyStoreStandIn.install()
        cloud = CloudServer.start()
    }

    @After
    fun stop() {
        cloud.stop()
        AppStart.close()
    }

    /**
     * Built with the server's minutes agent id, so a task created from it names an agent the
     * server knows.
     */
    private fun minutesAgent() = AgentInfo(CloudAgents.MINUTES_AGENT_ID, "会议纪要", "", "1", "2026-01-01T00:00:00Z",
        "minutes", null, "meeting_minutes")

    /** A recording of the local library, as a saved one is kept. */
    private fun localRecording(id: String, name: String): RecordingFile {
        val json = JSONObject(mapOf("id" to id, "displayName" to name, "mimeType" to "audio/mp4",
            "createdAt" to "2026-01-11T07:21:46Z", "source" to "PHONE", "transferState" to "LOCAL", "bytes" to 10,
            "durationSeconds" to 60))
        // The recording is written as JSON to a temp file and read back through
        // AudioExporter.readRecording, so it is parsed the way a saved recording would be.
        val file = java.io.File.createTempFile("record", ".json").apply { writeText(json.toString()) }
        return AudioExporter.readRecording(AudioExporter(context), file)
    }

    /** A recording uploaded and transcribed on the server (the upload job's signed steps); its cloud id. */
    private fun transcribedRecording(signing: CloudSigning, audio: ByteArray): String {
        val api = CloudSigning.API
        // Size and checksum come from the same array that the PATCH sends, so the declared bytes
        // and the sent bytes agree.
        val created = JSONObject().put("fileName", "周会.m4a").put("mediaType", "audio/mp4")
            .put("fileSizeBytes", audio.size).put("checksumSha256", CloudSigning.sha256(audio))
            .put("durationMs", 60_000).put("source", "PHONE").toString().toByteArray()
        val session = AgentApiClient.parseUploadSession(AgentApiClient.unwrapData(signing.send(signing.request(
            "POST", "$api/uploads", created, "application/json; charset=utf-8", "init-1"))))
        // The whole file goes as one chunk: for 2000 bytes the range is bytes 0-1999/2000, and the
        // chunk hash equals the file hash.
        signing.send(signing.request("PATCH", "$api/uploads/${session.uploadId}", audio, "application/octet-stream",
            "chunk-1", mapOf("Content-Range" to "bytes 0-${audio.size - 1}/${audio.size}", "X-Chunk-SHA256" to CloudSigning.sha256(audio))))
        val completed = AgentApiClient.unwrapData(signing.send(signing.request("POST",
            "$api/uploads/${session.uploadId}/complete", idempotencyKey = "complete-1")))
        // Two status reads of the transcription task happen before its recording id is used for
        // the analysis.
        repeat(2) {
            signing.send(signing.request("GET", "$api/transcription-tasks/${completed.getString("transcriptionTaskId")}"))
        }
        return completed.getString("recordingId")
    }

    private fun startedScreen(): Pair<android.app.Activity, RecordingViewModel> {
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        AppStart.idle()
        val viewModel = (activity as MainActivity).bottomSheet
        // Setting the flag brings up the permission prompt; the test waits for its decline button
        // to appear and then accepts.
        viewModel.needsPermissionFlag.value = true
        AppStart.waitFor(activity, "暂不", 5)
        ComposeHost.click(activity, "同意")
        AppStart.idle()
        return activity to viewModel
    }

    @Test
    fun fromTheStartAnEnqueuedAnalysisStopsAtTheIntegrityCheckAndIsReported() = runBlocking {
        val (activity, viewModel) = startedScreen()
        val recording = localRecording("phone_1", "周会")
        val task = viewModel.recordingListStore.createTask(recording, minutesAgent(), false)
        // The intent id also names the unique work that the loop below watches.
        viewModel.enqueueAnalysis(task.intentId)

        var infos: List<WorkInfo> = emptyList()
        // Up to 100 polls, 100 ms apart, give about ten seconds. Each poll idles the main looper
        // so the worker's posted steps run, and the loop stops once every work item is finished.
        for (i in 0 until 100) {
            AppStart.idle()
            infos = WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("braledex-agent-${task.intentId}").first()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) break
            Thread.sleep(100)
        }
        // single() requires exactly one work item, and the FAILED state shows that the refusal
        // ended it.
        assertEquals(WorkInfo.State.FAILED, infos.single().state)
        val stored = AgentTaskStore(context).findTask(task.intentId)!!
        assertEquals("App integrity verification failed", stored.localFailureMessage)
        // Exactly one inbox message is expected; it is cast to AppNotification to read its type
        // and title.
        val message = MessageStore(context).loadMessages().map { it as unnamed.AppNotification }.single()
        assertEquals(NotificationKind.AGENT_ANALYSIS_FAILED to "智能体分析失败", message.type to message.title)
        assertEquals(0, cloud.requestCount())
    }

    @Test
    fun behindTheCheckTheAnalysisIsPolledToItsResultWhichTheAgentsPageLists() = runBlocking {
        val (activity, viewModel) = startedScreen()
        val token = SecureTokenStore(context).getOrCreateToken()
        cloud.accounts.bind(token, "张三")
        // The account starts with 0 general and 5 app-specific credits; the run below should leave
        // 3 of the app-specific ones.
        cloud.accounts.setBalance("张三", 0L, 5L)
        val signing = CloudSigning(context, token)
        // (it * 7).toByte() keeps the low eight bits; for example, index 40 gives 280, which is
        // stored as 24.
        val recording = transcribedRecording(signing, ByteArray(2000) { (it * 7).toByte() })
        val api = CloudSigning.API

        // The worker's steps: the agent is still offered, the recording is transcribed, the task is posted.
        val agents = AgentApiClient.unwrapData(signing.send(signing.request("GET", "$api/agents")))
            .getJSONArray("items").let { items -> (0 until items.length()).map { AgentApiClient.parseAgent(items.getJSONObject(it)) } }
        // Filling the directory with the listed agents lets findMinutesRecord return the minutes
        // agent for the task.
        viewModel.agentDirectory.agents.value = agents
        val store = viewModel.recordingListStore
        // The local record takes the cloud recording id, so the task's recordingId is one the
        // server has stored.
        val intent = store.createTask(localRecording(recording, "周会"), viewModel.findMinutesRecord()!!, false)
        val body = JSONObject().put("recordingId", recording).put("agentId", intent.agentId).put("skipIdentityWait", false)
            .toString().toByteArray()
        // The POST carries the intent's own idempotency key.
        var task = AgentApiClient.parseAnalysisTask(AgentApiClient.unwrapData(signing.send(signing.request("POST",
            "$api/analysis-tasks", body, "application/json; charset=utf-8", intent.idempotencyKey))))
        store.setRemoteTask(intent.intentId, task)
        val statuses = mutableListOf(task.status)
        // Each answer is stored and its status recorded until a terminal status arrives, so the
        // list shows every state the server passed through.
        while (task.status !in AnalysisPolicy.TERMINAL_STATUSES) {
            task = AgentApiClient.parseAnalysisTask(AgentApiClient.unwrapData(signing.send(signing.request("GET",
                "$api/analysis-tasks/${task.taskId}"))))
            store.setRemoteTask(intent.intentId, task)
            statuses += task.status
        }
        // completion builds the inbox event from the stored task and the final answer; !! fails
        // the test if it returns none.
        val event = AnalysisNotifications.completion(store.findTask(intent.intentId)!!, task)!!
        assertEquals(listOf(AnalysisStatus.QUEUED, AnalysisStatus.RUNNING, AnalysisStatus.SUCCEEDED), statuses)
        assertEquals(NotificationKind.AGENT_ANALYSIS_COMPLETED to "会议纪要", event.type to event.title)
        val transcript = cloud.recordings.get("张三", recording).transcriptText
        // The summary is used as the failure message, so a mismatch shows what the server wrote.
        assertTrue(task.result!!.summary, task.result!!.summary.contains("周会 的转写共 ${transcript.length} 字"))
        assertEquals(task.taskId to AnalysisStatus.SUCCEEDED, store.findTask(intent.intentId)!!.remoteTask.let { it!!.taskId to it.status })
        // One credit for the minute's transcription, one for the analysis.
        assertEquals(3L, cloud.accounts.balance("张三")[1])

        // The agents page's list takes the result (MinutesTaskRepository's listing maps each task so).
        viewModel.setAgents(listOf(task.build()))
        assertEquals("周会", viewModel.getAgents().single().recordingTitle)
    }
}
