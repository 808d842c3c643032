/*
 * Drives the analysis-task endpoints of the local cloud server through the signed client. It
 * parses each reply with AgentApiClient, as the polling worker does. The @Before step binds an
 * account, uploads a 100-byte recording in one chunk, completes it and reads its transcription
 * task twice. After that, analyses can be posted for cmr_1. Each test posts an analysis with an
 * idempotency key and polls it to a terminal status. It then checks the notice
 * AnalysisNotifications.completion builds, along with the retry, cancel, favourite and delete
 * calls on the server.
 */
package cn.braledex.minutes

import android.content.Context
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudAgents
import standin.cloud.CloudServer
import unnamed.AgentApiClient
import unnamed.AnalysisNotifications
import unnamed.AnalysisPolicy
import unnamed.AnalysisStatus
import unnamed.MakiAnalysisTask
import unnamed.NotificationKind
import unnamed.ShareTarget

/**
 * The analysis polling's end states, as the worker reads them from the server (behind the integrity check): a task
 * that can't be finished (no credits) ends FAILED with the server's reason and a failure notice; a retried one runs
 * again to SUCCEEDED; a cancelled one ends CANCELED with no notice; the favourite mark and the deletion of a result
 * reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisPollingTest {
    private lateinit var cloud: CloudServer
    private lateinit var signing: CloudSigning
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val api = CloudSigning.API
    /**
     * Used only as the notice's subject for AnalysisNotifications.completion; its recording id and
     * agent match the analyses posted below.
     */
    private val intent = ShareTarget("local-agent-1", "cmr_1", null, "周会", CloudAgents.MINUTES_AGENT_ID, "会议纪要", "k",
        null, null, null, "2026-01-01T00:00:00Z", "2026-01-01T00:00:00Z", "meeting_minutes", false)

    @Before
    fun startCloud() {
        cloud = CloudServer.start()
        signing = CloudSigning(context, "app-token-1")
        cloud.accounts.bind("app-token-1", "张三")
        // The same balance call is repeated before the retry, so the retried analysis has a credit
        // to be charged against.
        cloud.accounts.setBalance("张三", 0L, 1L)
        val audio = ByteArray(100) { it.toByte() }
        val created = JSONObject().put("fileName", "周会.m4a").put("mediaType", "audio/mp4").put("fileSizeBytes", 100)
            .put("checksumSha256", CloudSigning.sha256(audio)).put("durationMs", 30_000).put("source", "PHONE")
        val uploadId = data("POST", "/uploads", created, "init").getString("uploadId")
        // One PATCH carries the whole file: the range 0-99 of 100 covers every byte, so the chunk
        // checksum equals the file checksum sent at init.
        signing.send(signing.request("PATCH", "$api/uploads/$uploadId", audio, "application/octet-stream", "c",
            mapOf("Content-Range" to "bytes 0-99/100", "X-Chunk-SHA256" to CloudSigning.sha256(audio))))
        val taskId = data("POST", "/uploads/$uploadId/complete", key = "done").getString("transcriptionTaskId")
        // The transcription task is read twice before any analysis is posted; the failing test
        // relies on this transcription having used up the credit.
        repeat(2) { data("GET", "/transcription-tasks/$taskId") }
    }

    @After
    fun stopCloud() = cloud.stop()

    /**
     * Sends a signed request and returns the unwrapped data object; with no body it sends neither
     * bytes nor a content type, and key is passed on as the request's idempotency key.
     */
    private fun data(method: String, path: String, body: JSONObject? = null, key: String? = null): JSONObject =
        AgentApiClient.unwrapData(signing.send(signing.request(method, "$api$path", body?.toString()?.toByteArray(),
            body?.let { "application/json; charset=utf-8" }, key)))

    private fun post(key: String): MakiAnalysisTask = AgentApiClient.parseAnalysisTask(data("POST", "/analysis-tasks",
        JSONObject().put("recordingId", "cmr_1").put("agentId", CloudAgents.MINUTES_AGENT_ID).put("skipIdentityWait", false), key))

    /**
     * Re-reads the task until its status is one of AnalysisPolicy.TERMINAL_STATUSES; a first task
     * that is already terminal is returned as is, without a request.
     */
    private fun pollToEnd(first: MakiAnalysisTask): MakiAnalysisTask {
        var task = first
        while (task.status !in AnalysisPolicy.TERMINAL_STATUSES) {
            task = AgentApiClient.parseAnalysisTask(data("GET", "/analysis-tasks/${task.taskId}"))
        }
        return task
    }

    @Test
    fun aFailedTaskIsReportedAndARetriedOneSucceeds() {
        // The transcription took the only credit: the analysis can't be charged.
        val failed = pollToEnd(post("a"))
        assertEquals(AnalysisStatus.FAILED, failed.status)
        val notice = AnalysisNotifications.completion(intent, failed)!!
        assertEquals(NotificationKind.AGENT_ANALYSIS_FAILED, notice.type)
        // A failure notice's body is the server's failure message, unchanged.
        assertEquals(failed.failureMessage, notice.body)

        cloud.accounts.setBalance("张三", 0L, 1L)
        val retried = AgentApiClient.parseAnalysisTask(data("POST", "/analysis-tasks/${failed.taskId}/retry", key = "r"))
        // A retry reuses the task id, sets the attempt to 2 and starts again from QUEUED.
        assertEquals(AnalysisStatus.QUEUED to 2, retried.status to retried.attempt)
        val done = pollToEnd(retried)
        assertEquals(AnalysisStatus.SUCCEEDED, done.status)
        assertEquals(NotificationKind.AGENT_ANALYSIS_COMPLETED, AnalysisNotifications.completion(intent, done)!!.type)
        // The same Idempotency-Key gives the same task, not a second one.
        assertEquals(done.taskId, post("a").taskId)
    }

    @Test
    fun aCancelledTaskEndsWithoutANoticeAndAResultIsMarkedAndDeleted() {
        // The task is cancelled on the server straight after posting, so the first poll already
        // finds it heading to CANCELED.
        val task = post("b")
        cloud.analyses.cancel("张三", task.taskId)
        val ended = pollToEnd(task)
        assertEquals(AnalysisStatus.CANCELED, ended.status)
        // A cancelled task gives no notice at all, so completion returns null.
        assertNull(AnalysisNotifications.completion(intent, ended))

        val marked = AgentApiClient.parseAnalysisTask(data("PATCH", "/analysis-tasks/${task.taskId}",
            JSONObject().put("isFavorite", true)))
        assertEquals(true, marked.build().isFavorite)
        data("DELETE", "/analysis-tasks/${task.taskId}")
        // After the delete, a read of the same task answers 404, so the signed call's code is
        // checked directly rather than unwrapped.
        assertEquals(404, signing.send(signing.request("GET", "$api/analysis-tasks/${task.taskId}")).code)
    }
}
