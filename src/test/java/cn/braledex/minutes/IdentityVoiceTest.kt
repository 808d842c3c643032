/*
 * Robolectric tests for the 身份与声纹识别 screen and the cloud calls behind it. The screen tests launch
 * the app with consent and binding preferences already written and drive the Compose screen. Each
 * one expects the action to stop at the app's integrity check with no request reaching the
 * CloudServer. The API test skips the app and sends requests signed by CloudSigning straight to
 * the server, to check the profile's revision rule and the voice identity's states. Two of the
 * screen tests set the controller's fields by hand to reach the states a successful load would
 * leave. close runs after every test and stops whichever server the test stored in cloud.
 */
package cn.braledex.minutes

import android.Manifest
import android.app.Application
import android.content.Context
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import standin.cloud.CloudServer
import unnamed.AccountBindException
import unnamed.AgentApiClient
import unnamed.AgentApiClient.Companion.toApiException
import unnamed.ComposeHost
import unnamed.ErrorCodes
import unnamed.SecureTokenStore
import unnamed.VoiceIdentity

/**
 * Job 15, 我的 → 身份与声纹识别: from the start the screen reads the bound account's voice identity and profile and
 * ends at the integrity check; behind it, the profile is read and saved against its revision, a 12 s voice sample is
 * enrolled, and the voice identity is paused, resumed and its consent revoked.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityVoiceTest {
    /**
     * Set by each test that starts a server, so close can stop it; it stays null when a test
     * starts none.
     */
    private var cloud: CloudServer? = null
    /**
     * A getter, so each use reads the Application that Robolectric built for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val api = CloudSigning.API

    /**
     * Runs after every test, pass or fail: it closes the launched app, then stops the server if
     * one was started.
     */
    @After
    fun close() {
        AppStart.close()
        cloud?.stop()
    }

    @Test
    fun openingTheIdentitySettingsEndsAtTheIntegrityCheck() {
        val server = CloudServer.start().also { cloud = it }
        // These preferences mark the privacy policy as accepted and the binding as ACTIVE for the
        // account, so the launch opens without the consent dialog and 我的 leads to the identity
        // screen.
        context.getSharedPreferences("braledex_privacy_consent", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_consent_accepted", true).putString("privacy_policy_version", "1.1.0").commit()
        context.getSharedPreferences("braledex_binding_state", Context.MODE_PRIVATE).edit()
            .putString("status", "ACTIVE").putString("account_name", "张三").commit()
        val activity = AppStart.launch().get()
        assertTrue(ComposeHost.click(activity, "我的"))
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "身份与声纹识别"))
        assertTrue(AppStart.waitFor(activity, "本人声音录入"))
        assertTrue(AppStart.waitFor(activity, "App integrity verification failed"))
        // Zero requests shows that the check refused the screen's load before any call left the
        // app.
        assertEquals(0, server.requestCount())
    }

    @Test
    fun theProfileIsSavedAgainstItsRevisionAndAVoiceIsEnrolledPausedAndRevoked() {
        val server = CloudServer.start().also { cloud = it }
        // The test signs with a fixed token that it binds to the account on the server, so these
        // calls never pass through the app's integrity check.
        val signing = CloudSigning(context, "app-token-9c15")
        server.accounts.bind("app-token-9c15", "张三")
        // send builds a signed request with the path under the API base. A JSON body goes as UTF-8
        // bytes with its content type, or as no body when null. The optional key is passed through
        // to CloudSigning.request.
        fun send(method: String, path: String, body: JSONObject? = null, key: String? = null) = signing.send(signing.request(
            method, "$api$path", body?.toString()?.toByteArray(), body?.let { "application/json; charset=utf-8" }, key))

        // The first read supplies the current revision, which every save must name.
        val read = AgentApiClient.parseIdentityProfile(AgentApiClient.unwrapData(send("GET", "/me/identity-profile")))
        // patch sends the whole profile together with expectedRevision. organizationName goes as
        // JSON null, and the parsed profile gives it back as a Kotlin null.
        fun patch(name: String, revision: Long) = send("PATCH", "/me/identity-profile", JSONObject().put("displayName", name)
            .put("jobTitle", "产品经理").put("organizationName", JSONObject.NULL).put("industryName", "制造业")
            .put("expectedRevision", revision))
        val saved = AgentApiClient.parseIdentityProfile(AgentApiClient.unwrapData(patch("张三", read.revision)))
        // One accepted save raises the revision by exactly one, from r to r + 1.
        assertEquals(listOf("张三", "产品经理", null, "制造业", read.revision + 1),
            listOf(saved.displayName, saved.jobTitle, saved.organizationName, saved.industryName, saved.revision))
        // A second save that still names the old revision is refused with 409, and the stored name
        // stays the one from the first save.
        assertEquals(409, (patch("李四", read.revision).toApiException() as AccountBindException).statusCode)
        assertEquals("张三", server.profiles.get("张三").getString("displayName"))

        // 本人声音录入: the consent, then an enrollment that takes the 12 s sample.
        send("POST", "/me/voice-identity/consent", JSONObject().put("action", "grant"), "consent-1")
        val enrollment = AgentApiClient.parseVoiceEnrollment(AgentApiClient.unwrapData(
            send("POST", "/me/voice-enrollments", JSONObject().put("captureChannel", "phone"), "enroll-1")))
        // With 12 s at 16 000 two-byte samples, the sample is 384 000 data bytes after a 44-byte
        // header.
        val sample = wav(12)
        // The sample travels Base64-encoded inside the JSON body. The server must keep exactly
        // these bytes, as the comparison below shows.
        send("POST", "/me/voice-enrollments/${enrollment.enrollmentId}/complete", JSONObject().put("audio",
            JSONObject().put("format", "m4a").put("dataBase64", Base64.getEncoder().encodeToString(sample))), "complete-1")
        fun identity() = AgentApiClient.unwrapData(send("GET", "/me/voice-identity"))
        // identity() sends a fresh GET on each call, so the status and the version come from two
        // separate requests.
        assertEquals("enrolled" to 1L, identity().getString("status") to identity().getLong("identityVersion"))
        assertArrayEquals(sample, server.voices.identity("张三").voice)

        send("POST", "/me/voice-identity/pause", JSONObject(), "pause-1")
        assertEquals("paused", identity().getString("status"))
        send("POST", "/me/voice-identity/resume", JSONObject(), "resume-1")
        assertEquals("enrolled", identity().getString("status"))
        // Revoking consent sets the status to unconsented and drops the stored voice. From that
        // state a resume is refused with VOICE_IDENTITY_STATE_INVALID instead of returning to
        // enrolled.
        send("POST", "/me/voice-identity/consent", JSONObject().put("action", "revoke"), "revoke-1")
        assertEquals("unconsented", identity().getString("status"))
        assertNull(server.voices.identity("张三").voice)
        val resumeAgain = send("POST", "/me/voice-identity/resume", JSONObject(), "resume-2")
        // toApiException turns the failed response into an AccountBindException whose response
        // carries the error code.
        assertEquals(ErrorCodes.VOICE_IDENTITY_STATE_INVALID, (resumeAgain.toApiException() as AccountBindException).response.code)
    }

    @Test
    fun aLoadedProfileEditedAndSavedAndAVoiceRecordedOnTheScreenEndAtTheIntegrityCheck() {
        val server = CloudServer.start().also { cloud = it }
        context.getSharedPreferences("braledex_privacy_consent", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_consent_accepted", true).putString("privacy_policy_version", "1.1.0").commit()
        context.getSharedPreferences("braledex_binding_state", Context.MODE_PRIVATE).edit()
            .putString("status", "ACTIVE").putString("account_name", "张三").commit()
        // RECORD_AUDIO is granted so that the screen can open the microphone without a permission
        // prompt.
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone: a voice's level, ten times faster than it is spoken.
        ShadowAudioRecord.setSourceProvider { object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // Each read sleeps sizeInBytes / 320 ms. A 3200-byte read waits 10 ms, a tenth of
                // the 100 ms that 3200 bytes of 16 kHz mono 16-bit audio last.
                Thread.sleep(sizeInBytes / 320L)
                // Only every second byte is written: the high byte of each little-endian 16-bit
                // sample is set to 0x20, so every sample carries a steady non-zero level. The step
                // of 2 writes index i + 1, so sizeInBytes is taken to be even.
                for (i in offsetInBytes until offsetInBytes + sizeInBytes step 2) audioData[i + 1] = 0x20
                // Reporting the full size as read means the recorder never sees a short read.
                return sizeInBytes
            }
        } }
        val activity = AppStart.launch().get()
        assertTrue(ComposeHost.click(activity, "我的"))
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "身份与声纹识别"))
        assertTrue(AppStart.waitFor(activity, "App integrity verification failed"))

        // Behind the check: what the screen's load (VoiceBindingTask) reads, the signed answers parsed as the app does.
        val signing = CloudSigning(context, SecureTokenStore(context).getOrCreateToken())
        server.accounts.bind(signing.token, "张三")
        fun send(method: String, path: String, body: JSONObject? = null, key: String? = null) = signing.send(signing.request(
            method, "$api$path", body?.toString()?.toByteArray(), body?.let { "application/json; charset=utf-8" }, key))
        send("POST", "/me/voice-identity/consent", JSONObject().put("action", "grant"), "consent-1")
        val identity = AgentApiClient.unwrapData(send("GET", "/me/voice-identity"))
        // vm is the screen's controller. Setting consentStatus, pendingRecord and errorMessage by
        // hand puts it where a successful load would have left it.
        val vm = (activity as MainActivity).bottomSheet.identityController
        vm.consentStatus = VoiceIdentity(identity.getString("status"), null, null, null)
        vm.pendingRecord = AgentApiClient.parseIdentityProfile(AgentApiClient.unwrapData(send("GET", "/me/identity-profile")))
        vm.errorMessage = null
        // The requests are counted here; nothing the screen does afterwards may add to this count.
        val sent = server.requestCount()
        AppStart.idle()

        // 保存 shows once the loaded profile is edited; the save is refused before anything is sent.
        assertTrue(ComposeHost.input(activity, "姓名", "张三"))
        assertTrue(AppStart.waitFor(activity, "保存"))
        assertTrue(ComposeHost.click(activity, "保存"))
        assertTrue(AppStart.waitFor(activity, "App integrity verification failed"))

        // 本人声音录入: held until the take stops by itself at 15 s, then the sample's upload is refused the same way.
        assertTrue(ComposeHost.press(activity, "按住说话"))
        assertTrue(AppStart.waitFor(activity, "0s / 15s，松手完成"))
        assertTrue(AppStart.waitFor(activity, "上传中…"))
        // Polls up to 100 times at 100 ms, about 10 s, idling the main looper until the upload's
        // failure lands in lastError.
        repeat(100) { if (vm.lastError == null) { AppStart.idle(); Thread.sleep(100) } }
        assertEquals("App integrity verification failed", vm.lastError)
        assertEquals(sent, server.requestCount())
        // The server's profile still has an empty displayName and no voice, so neither the save
        // nor the upload reached it.
        assertEquals("", server.profiles.get("张三").optString("displayName"))
        assertNull(server.voices.identity("张三").voice)
    }

    @Test
    fun theConsentPauseResumeAndRevokePressedOnTheScreenEndAtTheIntegrityCheck() {
        val server = CloudServer.start().also { cloud = it }
        context.getSharedPreferences("braledex_privacy_consent", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_consent_accepted", true).putString("privacy_policy_version", "1.1.0").commit()
        context.getSharedPreferences("braledex_binding_state", Context.MODE_PRIVATE).edit()
            .putString("status", "ACTIVE").putString("account_name", "张三").commit()
        val activity = AppStart.launch().get()
        assertTrue(ComposeHost.click(activity, "我的"))
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "身份与声纹识别"))
        assertTrue(AppStart.waitFor(activity, "App integrity verification failed"))
        val vm = (activity as MainActivity).bottomSheet.identityController
        val sent = server.requestCount()

        // Behind the check, each state as the screen's load would read it; each button's action is refused before sending.
        fun press(status: String, label: String, vararg then: String) {
            // press sets the status the screen should show, with the phone channel. The version is
            // 1 for every state except unconsented, where it is null.
            vm.consentStatus = VoiceIdentity(status, "phone", if (status == "unconsented") null else 1L, null)
            vm.lastError = null
            AppStart.idle()
            assertTrue(label, ComposeHost.click(activity, label))
            // Each follow-up label is waited for and then clicked in turn, for example 同意并启用录入 on
            // the consent sheet after 查看声音录入授权.
            for (next in then) { assertTrue(next, AppStart.waitFor(activity, next)); assertTrue(ComposeHost.click(activity, next)) }
            // Up to 100 polls of 50 ms each, until the refusal appears in lastError.
            repeat(100) { if (vm.lastError == null) { AppStart.idle(); Thread.sleep(50) } }
            assertEquals(label, "App integrity verification failed", vm.lastError)
            // The refused action leaves consentStatus as it was set and the controller no longer
            // busy, so the next press starts clean.
            assertEquals(status, vm.consentStatus?.status)
            assertTrue(!vm.isBusy())
        }
        press("unconsented", "查看声音录入授权", "同意并启用录入")
        press("enrolled", "暂停识别")
        press("paused", "恢复识别")
        press("enrolled", "撤回授权")
        assertEquals(sent, server.requestCount())
        // None of the presses reached the server, so its voice identity for the account stays
        // unconsented.
        assertEquals("unconsented", server.voices.identity("张三").status)
    }

    /** A 16 kHz mono 16-bit WAV file of this many seconds. */
    private fun wav(seconds: Int): ByteArray {
        // The data size is seconds × 16 000 samples × 2 bytes; 12 s gives 384 000.
        val data = seconds * 16000 * 2
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size counts everything after its own first 8 bytes: 36 more header bytes
            // plus the data, so 384 036 for 12 s.
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVE".toByteArray())
            // The fmt chunk is 16 bytes long: format 1 (PCM), 1 channel, 16 000 Hz, 32 000 bytes
            // per second, 2-byte frames and 16 bits per sample.
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(16000); putInt(32000); putShort(2); putShort(16)
            // ByteBuffer.allocate fills with zeros, so the samples after the data header are
            // silence.
            put("data".toByteArray()); putInt(data)
        }.array()
    }
}
