/*
 * Robolectric tests of the follow-up chat on an agent result. Each runs with
 * AndroidKeyStoreStandIn installed and a fresh CloudServer, and the app is closed afterwards. The
 * first test presses the follow-up button and expects the integrity error, no chat session and no
 * request. The second opens a conversation by signed request and sends a typed question whose own
 * send is refused. It then streams the answer with the ids that send left behind, and checks the
 * screen, the chat's placeholder and the turns the server keeps. succeededAnalysis prepares the
 * analysis task that this conversation needs.
 */
package cn.braledex.minutes

import android.content.Context
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudServer
import standin.cloud.CloudAgents
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.AgentApiClient
import unnamed.ComposeHost
import unnamed.ConversationStream
import unnamed.MinutesApiClient
import unnamed.RecordingViewModel
import unnamed.ReportResult
import unnamed.ResultStatus
import unnamed.SecureTokenStore
import unnamed.ShareOptions

/**
 * Job 13, the follow-up chat about an agent result. From the start, 继续追问 on a result the agents page lists asks
 * the cloud for the result's conversation and stops at the app integrity check, as the chat shows its errors. Behind
 * the check (from the signed request on), the conversation opens, the question typed into the box is sent and the
 * answer streams (text/event-stream) into the chat's reply as the screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
class AgentConversationTest {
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
        AppStart.close()
    }

    /**
     * This result only drives the detail screen; the second test talks to the server about the
     * separate analysis that succeededAnalysis creates.
     */
    private val result = ReportResult("at_1", "rec_1", "ua_minutes", "meeting_minutes", "1", ResultStatus.SUCCEEDED,
        ShareOptions("周会纪要", "确定了发布日期", emptyList<Any>(), null, "2026-01-11T08:00:00Z"), null, null,
        "2026-01-11T08:00:00Z", "2026-01-11T08:00:00Z", "周会", false, 1, 3, "minutes", null, false, false, false,
        null, null)

    /** The app started, the privacy policy accepted, and [result]'s detail open. */
    private fun openResult(): Pair<android.app.Activity, RecordingViewModel> {
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        val viewModel = (activity as MainActivity).bottomSheet
        // The result opened as the agents page's list opens one (job 11's page fills the list from the cloud).
        viewModel.setAgents(listOf(result))
        viewModel.updateCurrentAnalysis(result)
        // On timeout, the assertion message is the screen's texts, showing what was there instead.
        assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, "继续追问", 5))
        return activity to viewModel
    }

    @Test
    fun fromTheStartTheConversationStopsAtTheIntegrityCheck() {
        val (activity, viewModel) = openResult()
        assertTrue(ComposeHost.click(activity, "继续追问"))
        assertTrue(ComposeHost.texts(activity).toString(),
            AppStart.waitFor(activity, "App integrity verification failed", 5))
        // A refused request creates no chat session.
        assertEquals(null, viewModel.chat.currentSession())
        assertEquals(0, cloud.requestCount())
    }

    @Test
    fun behindTheCheckTheQuestionIsAnsweredAsTheStreamArrives() {
        val (activity, viewModel) = openResult()
        val token = SecureTokenStore(context).getOrCreateToken()
        cloud.accounts.bind(token, "张三")
        val signing = CloudSigning(context, token)
        // A real succeeded analysis is needed, since the conversation is opened by its task id.
        val analysis = succeededAnalysis(cloud, signing)
        val chat = viewModel.chat
        // The parsed conversation is set on the chat, and the next wait expects the screen to
        // reflect it.
        chat.assistantMessage = AgentApiClient.parseConversation(AgentApiClient.unwrapData(signing.send(
            signing.request("POST", "${CloudSigning.API}/analysis-tasks/$analysis/conversation", idempotencyKey = "open"))))
        assertTrue(AppStart.waitFor(activity, "继续追问…", 5))

        // The question typed and sent from the screen: its send stops at the check, leaving the reply's placeholder.
        assertTrue(ComposeHost.input(activity, null, "发布日期是哪天？"))
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "发送"))
        assertTrue(AppStart.waitFor(activity, "App integrity verification failed", 5))
        val asked = chat.assistantMessage!!
        // The refused send still appended an empty assistant message, and its id is where the
        // streamed answer lands.
        val placeholder = asked.messages.last()
        assertEquals("assistant" to "", placeholder.role to placeholder.content)
        // The refused send's request id is reused as the streamed POST's idempotency key.
        val requestId = chat.lastRequest!!.requestId

        // Behind the check: the signed POST /conversations/{id}/messages, its event stream read as the client reads it.
        val stream = ConversationStream(chat, asked, placeholder.messageId)
        val body = JSONObject().put("content", "发布日期是哪天？").toString().toByteArray()
        // stream hands each line of the response to the lambda as it arrives, and the lambda
        // returns Unit.
        val response = MinutesApiClient().stream(signing.request("POST",
            "${CloudSigning.API}/conversations/${asked.conversationId}/messages", body, "application/json; charset=utf-8",
            requestId, mapOf("Accept" to "text/event-stream"))) { line ->
            stream.onEvent(line)
            kotlin.Unit
        }
        assertEquals(200, response.code)
        // The expected answer quotes the question and the analysis summary, which is read again
        // from the server.
        val answer = "（替身回答，非模型生成）关于「发布日期是哪天？」：本次分析的摘要是「" +
            AgentApiClient.parseAnalysisTask(AgentApiClient.unwrapData(signing.send(signing.request("GET",
                "${CloudSigning.API}/analysis-tasks/$analysis")))).result!!.summary + "」。"
        assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, answer, 5))
        // single() requires exactly one message with the placeholder's id, so the stream filled
        // that message rather than adding another.
        assertEquals(answer, chat.assistantMessage!!.messages.single { it.messageId == placeholder.messageId }.content)
        // The server keeps the turn under the request's id, as the chat's polling looks it up.
        val stored = AgentApiClient.parseConversation(AgentApiClient.unwrapData(signing.send(
            signing.request("GET", "${CloudSigning.API}/conversations/${asked.conversationId}"))))
        // The server kept exactly the question and the answer, in that order.
        assertEquals(listOf("发布日期是哪天？", answer), stored.messages.map { it.content })
        assertEquals(requestId, stored.latestTurn!!.clientTurnId)
    }

    companion object {
        /**
         * A recording uploaded and transcribed on the replacement server and its minutes agent's analysis polled to
         * success (the account 张三 bound to the signing token pays for both); its task id.
         */
        fun succeededAnalysis(cloud: CloudServer, signing: CloudSigning): String {
            // Two app-specific credits pay for the transcription and the analysis below.
            cloud.accounts.setBalance("张三", 0L, 2L)
            // Sends a signed request and unwraps the answer's data. A content type is set only
            // when there is a body, and key is the idempotency key.
            fun data(method: String, path: String, body: JSONObject? = null, key: String? = null): JSONObject =
                AgentApiClient.unwrapData(signing.send(signing.request(method, "${CloudSigning.API}$path",
                    body?.toString()?.toByteArray(), body?.let { "application/json; charset=utf-8" }, key)))
            // Bytes 0 to 99 are sent as one chunk, so the range is bytes 0-99/100.
            val audio = ByteArray(100) { it.toByte() }
            val uploadId = data("POST", "/uploads", JSONObject().put("fileName", "周会.m4a").put("mediaType", "audio/mp4")
                .put("fileSizeBytes", 100).put("checksumSha256", CloudSigning.sha256(audio)).put("durationMs", 30_000)
                .put("source", "PHONE"), "init").getString("uploadId")
            signing.send(signing.request("PATCH", "${CloudSigning.API}/uploads/$uploadId", audio, "application/octet-stream",
                "c", mapOf("Content-Range" to "bytes 0-99/100", "X-Chunk-SHA256" to CloudSigning.sha256(audio))))
            val completed = data("POST", "/uploads/$uploadId/complete", key = "done")
            // Two status reads of the transcription task happen before the analysis is posted on
            // its recording.
            repeat(2) { data("GET", "/transcription-tasks/${completed.getString("transcriptionTaskId")}") }
            val task = data("POST", "/analysis-tasks", JSONObject().put("recordingId", completed.getString("recordingId"))
                .put("agentId", CloudAgents.MINUTES_AGENT_ID).put("skipIdentityWait", false), "analysis").getString("taskId")
            // Re-reads the task with no pause until its status is succeeded, then returns the task
            // id.
            while (data("GET", "/analysis-tasks/$task").getString("status") != "succeeded") Unit
            return task
        }
    }
}
