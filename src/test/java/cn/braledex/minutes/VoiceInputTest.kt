/*
 * Before each test, the cloud server starts, the microphone permission is granted and
 * ShadowAudioRecord is given a generated tone. openChat then launches the app and presses the
 * consent buttons. It binds the app's token to an account and opens a conversation on a succeeded
 * analysis through a signed request. The first test presses the hold button as things stand. The
 * other two first call connect, which performs the session setup the integrity check stops, wiring
 * ConnectionMonitor, AudioRecorder and RealtimeStream into the chat before the finger goes down.
 * waitUntil drives the looper and real time together, because the gateway answers on other
 * threads.
 */
package cn.braledex.minutes

import android.Manifest
import android.app.Activity
import android.content.Context
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import standin.cloud.CloudServer
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.AgentApiClient
import unnamed.AssistantChatController
import unnamed.AudioRecorder
import unnamed.ComposeHost
import unnamed.ConnectionMonitor
import unnamed.ConnectionState2
import unnamed.RealtimeAsrSession
import unnamed.RealtimeStream
import unnamed.ScreenGestures
import unnamed.SecureTokenStore

/**
 * Job 13's voice input: 按住说话 in the chat. Holding it asks the cloud for a realtime transcription session, which
 * stops at the app integrity check (retried once, then the chat says so). Behind the check (from the signed request
 * on), the app's steps connect the session's web socket, the microphone's PCM streams to the gateway, and on release
 * the recognised text goes into the input box and is sent; sliding up before the release cancels it instead.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {
    private lateinit var cloud: CloudServer
    /**
     * Read anew on each use, so it follows the application Robolectric makes for each test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        cloud = CloudServer.start()
        // Granted before the launch, so the app already holds RECORD_AUDIO when the finger goes
        // down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone: a 440 Hz tone, each read blocking as the device's does.
        var sample = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // The 20 ms sleep paces the reads in real time instead of letting them return at
                // once.
                Thread.sleep(20)
                // Fills sizeInBytes/2 16-bit samples, low byte first, then high byte. At 16000
                // samples a second, each sample moves 440/16000 of a cycle, and the amplitude of
                // 8000 stays inside the 16-bit range.
                for (i in 0 until sizeInBytes / 2) {
                    val v = (Math.sin(2 * Math.PI * 440 * sample++ / 16000) * 8000).toInt()
                    audioData[offsetInBytes + 2 * i] = v.toByte()
                    audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
                }
                // Every read reports the full requested size.
                return sizeInBytes
            }
        })
    }

    @After
    fun stop() {
        // Clearing the source keeps the next test's AudioRecord from reading this test's tone.
        ShadowAudioRecord.clearSource()
        cloud.stop()
        AppStart.close()
    }

    /** The app started with the chat about an analysis open (its conversation from the signed request), voice input on. */
    private fun openChat(): Triple<Activity, AssistantChatController, CloudSigning> {
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        // The app's own token is bound to an account on the cloud side, so the signed requests
        // from this test and from the app act for that account.
        val token = SecureTokenStore(context).getOrCreateToken()
        cloud.accounts.bind(token, "张三")
        val signing = CloudSigning(context, token)
        val analysis = AgentConversationTest.succeededAnalysis(cloud, signing)
        val chat = (activity as MainActivity).bottomSheet.chat
        // The conversation comes from the test's signed request, and its parsed result becomes the
        // chat's assistantMessage, which supplies the conversationId that connect uses.
        chat.assistantMessage = AgentApiClient.parseConversation(AgentApiClient.unwrapData(signing.send(
            signing.request("POST", "${CloudSigning.API}/analysis-tasks/$analysis/conversation", idempotencyKey = "open"))))
        // The waits give recomposition up to 5 s to show the toggle, and then the hold button.
        assertTrue(AppStart.waitFor(activity, "切换到语音输入", 5))
        assertTrue(ComposeHost.click(activity, "切换到语音输入"))
        assertTrue(AppStart.waitFor(activity, "按住说话", 5))
        return Triple(activity, chat, signing)
    }

    /**
     * What RealtimeAsrConnectTask does with the session the signed request gives: the request becomes the chat's,
     * its web socket opens with the ticket and the stream becomes the chat's session.
     */
    private fun connect(chat: AssistantChatController, signing: CloudSigning): String {
        val conversationId = chat.assistantMessage!!.conversationId
        // The idempotency key rt-1 is fixed; each test calls connect at most once.
        val data = AgentApiClient.unwrapData(signing.send(signing.request("POST",
            "${CloudSigning.API}/conversations/$conversationId/realtime-transcriptions", idempotencyKey = "rt-1")))
        // The fields are read in the order of RealtimeAsrSession's constructor. A missing key
        // makes getString, getInt or getLong throw, which fails the test.
        val config = RealtimeAsrSession(data.getString("sessionId"), data.getString("gatewayUrl"), data.getString("ticket"),
            data.getString("expiresAt"), data.getString("model"), data.getInt("sampleRate"), data.getString("audioFormat"),
            data.getLong("maxDurationMs"), data.getLong("vocabularyRevision"))
        // A new request id becomes the chat's current one, and the monitor is built with the same
        // id, so its events belong to this voice input.
        val requestId = UUID.randomUUID().toString()
        // The box's current text is saved as the draft before the voice input starts; the cancel
        // test later expects it back in the input.
        chat.inputDraft = chat.inputText
        chat.currentRequestId = requestId
        val listener = ConnectionMonitor(chat, conversationId, requestId, config, 0)
        val frameSender = AudioRecorder(config.sampleRate, listener)
        // The stage is set to CONNECTING before the socket opens. The change to LISTENING that
        // waitStage looks for then has to come from the socket's answer.
        listener.onStateChanged(ConnectionState2.CONNECTING)
        // The same connected, stopSent and completed flags go to both RealtimeStream objects, so
        // the socket listener and the chat's active stream see each other's changes. The other two
        // flags belong to the listener alone.
        val connected = AtomicBoolean(false)
        val stopSent = AtomicBoolean(false)
        val completed = AtomicBoolean(false)
        // The gateway URL and the ticket come from the session; the ticket is sent as a bearer
        // token.
        val socket = chat.transcriber.client.newWebSocket(
            Request.Builder().url(config.gatewayUrl).header("Authorization", "Bearer " + config.ticket).build(),
            RealtimeStream(listener, connected, stopSent, frameSender, AtomicBoolean(false), AtomicBoolean(false), completed))
        // Once activeStream is set, the chat's press and release act on this socket.
        chat.activeStream = RealtimeStream(stopSent, frameSender, listener, connected, socket, completed)
        return config.sessionId
    }

    /**
     * Runs the main looper, its clock and real time together (the socket's answers come from other threads) until
     * [done] or 10 s.
     */
    private fun waitUntil(done: () -> Boolean): Boolean {
        // Runs 200 rounds of 50 ms looper time plus 50 ms of real sleep, about 10 s of each. done
        // is tested once more after the last round.
        for (i in 0 until 200) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /**
     * Matches any shown text that contains the given one, not only exact matches.
     */
    private fun shows(activity: Activity, text: String) = waitUntil { ComposeHost.texts(activity).any { text in it } }

    /**
     * The failure message is the stage reached, so a timeout shows where the session stopped. A
     * null stage means idle again after the release.
     */
    private fun waitStage(chat: AssistantChatController, stage: ConnectionState2?) =
        assertTrue("${chat.stage}", waitUntil { chat.stage == stage })

    @Test
    fun holdingToSpeakStopsAtTheIntegrityCheck() {
        val (activity, chat) = openChat()
        // Taken after openChat, so the assertion below shows that holding and releasing added no
        // request to the server's count.
        val requests = cloud.requestCount()
        val finger = ScreenGestures(activity, "按住说话")
        finger.down()
        AppStart.idle()
        assertTrue(ComposeHost.texts(activity).toString(), shows(activity, "App integrity verification failed；可再次按住重试"))
        finger.up()
        // After the release the stage stays FAILED rather than going back to null.
        assertEquals(ConnectionState2.FAILED, chat.stage)
        assertEquals(requests, cloud.requestCount())
    }

    @Test
    fun behindTheCheckTheRecognisedTextGoesIntoTheBoxAndIsSentOnRelease() {
        val (activity, chat, signing) = openChat()
        val sessionId = connect(chat, signing)
        waitStage(chat, ConnectionState2.LISTENING)
        val finger = ScreenGestures(activity, "按住说话")
        finger.down()
        // The gateway's recognised text shows while the finger is still down.
        assertTrue(ComposeHost.texts(activity).toString(), shows(activity, "［识别替身］"))
        finger.up()
        waitStage(chat, null)
        // The gateway's record of the session shows what the app sent. finished means the stop
        // reached it, and 32000 bytes is one second of 16000 Hz 16-bit mono PCM.
        val heard = cloud.realtime.gateway.session(sessionId)
        assertTrue(heard.finished)
        assertTrue(heard.audio.size() >= 32000)
        // The recognised text was sent as the question (its reply stops at the integrity check from here).
        val question = chat.assistantMessage!!.messages.first { it.role == "user" }.content
        assertTrue(question, question.matches(Regex("［识别替身］\\d+\\.\\d 秒语音")))
        // The length in seconds is bytes / 32000 with one decimal: 48000 bytes gives '［识别替身］1.5
        // 秒语音'.
        assertEquals(String.format(java.util.Locale.ROOT, "［识别替身］%.1f 秒语音", heard.audio.size() / 32000.0), question)
    }

    @Test
    fun slidingUpBeforeTheReleaseCancelsTheVoiceInput() {
        val (activity, chat, signing) = openChat()
        // This draft is what connect saves as inputDraft, and it has to come back after
        // cancelling.
        assertTrue(ComposeHost.input(activity, null, "草稿"))
        AppStart.idle()
        connect(chat, signing)
        waitStage(chat, ConnectionState2.LISTENING)
        val finger = ScreenGestures(activity, "按住说话")
        finger.down()
        // Moving 400 px up (a negative y) while holding puts the gesture in the cancel zone, which
        // the prompt awaited next confirms.
        finger.move(-400f)
        AppStart.idle()
        assertTrue(AppStart.waitFor(activity, "松开手指，取消发送", 5))
        finger.up()
        assertTrue("${chat.stage} ${ComposeHost.texts(activity)}", shows(activity, "已取消发送"))
        waitStage(chat, null)
        // Cancelling restores the draft and sends nothing, so the conversation has no user
        // message.
        assertEquals("草稿", chat.inputText)
        assertTrue(chat.assistantMessage!!.messages.none { it.role == "user" })
    }
}
