/*
 * Runs the cloud server's request checks against requests built by CloudSigning, one fresh server
 * per test with one bound account. Each server refusal is turned back into an error code through
 * toApiException. The helper upload opens an upload session and returns its id. The helper chunk
 * builds a signed PATCH for one byte range. The tests tamper with those requests, repeat them or
 * send them out of order, then compare the server's answers and the state it keeps. Every request
 * relies on startCloud having bound the signing token first.
 */
package cn.braledex.minutes

import android.content.Context
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudServer
import unnamed.AccountBindException
import unnamed.AgentApiClient
import unnamed.AgentApiClient.Companion.toApiException
import unnamed.ErrorCodes
import unnamed.HttpResponse
import unnamed.MinutesRequest
import unnamed.TaskUtils

/**
 * The rules the cloud jobs rest on, behind the integrity check: the signed request's canonical form (what the
 * proof covers), the chunked upload's resume, and the revision conflict of a recording's change; the server's
 * refusals reach the app as its API errors.
 */
@RunWith(RobolectricTestRunner::class)
class CloudRequestTest {
    private lateinit var cloud: CloudServer
    private lateinit var signing: CloudSigning
    /**
     * Read from Robolectric on each use rather than stored, so it is always the current test's
     * application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val api = CloudSigning.API

    @Before
    fun startCloud() {
        cloud = CloudServer.start()
        // The same token string signs every request and is bound to the account on the next line,
        // so the server can tie each bearer token to that account.
        signing = CloudSigning(context, "app-token-7f3a")
        cloud.accounts.bind("app-token-7f3a", "张三")
    }

    @After
    fun stopCloud() = cloud.stop()

    /**
     * Casts to AccountBindException, so a response that maps to any other exception type fails the
     * test with a ClassCastException instead of giving a code.
     */
    private fun error(response: HttpResponse): ErrorCodes = (response.toApiException() as AccountBindException).response.code

    /**
     * Declares the whole file's size and SHA-256 up front, then returns only the uploadId parsed
     * from the response's unwrapped data; its idempotency key is fixed.
     */
    private fun upload(bytes: ByteArray): String = AgentApiClient.parseUploadSession(AgentApiClient.unwrapData(signing.send(
        signing.request("POST", "$api/uploads", JSONObject().put("fileName", "a.m4a").put("mediaType", "audio/mp4")
            .put("fileSizeBytes", bytes.size).put("checksumSha256", CloudSigning.sha256(bytes)).put("durationMs", 1000)
            .put("source", "PHONE").toString().toByteArray(), "application/json; charset=utf-8", "init-a")))).uploadId

    /**
     * Here from is inclusive and to is exclusive, while Content-Range uses an inclusive end:
     * chunk(id, bytes, 0, 50) on 100 bytes sends "bytes 0-49/100" with the SHA-256 of those 50
     * bytes and the key chunk-<id>-0.
     */
    private fun chunk(id: String, bytes: ByteArray, from: Int, to: Int): MinutesRequest {
        val part = bytes.copyOfRange(from, to)
        return signing.request("PATCH", "$api/uploads/$id", part, "application/octet-stream", "chunk-$id-$from",
            mapOf("Content-Range" to "bytes $from-${to - 1}/${bytes.size}", "X-Chunk-SHA256" to CloudSigning.sha256(part)))
    }

    @Test
    fun theProofCoversTheCanonicalRequestSoAChangedRangeAReplayOrAnotherTokenIsRefused() {
        val bytes = ByteArray(100) { it.toByte() }
        val id = upload(bytes)
        val signed = chunk(id, bytes, 0, 50)
        // Keeps the original proof but swaps Content-Range, which is part of the canonical form,
        // so the proof no longer matches the request.
        val moved = MinutesRequest(signed.method, signed.path, signed.authorization, signed.idempotencyKey,
            signed.headers + ("Content-Range" to "bytes 50-99/100"), signed.body, signed.contentType)
        assertEquals(ErrorCodes.APP_INTEGRITY_FAILED, error(signing.send(moved)))
        // Same proof under another bearer token: the server checks the HMAC with a different key,
        // so the request is refused.
        val otherToken = MinutesRequest(signed.method, signed.path, "Bearer app-token-0000", signed.idempotencyKey,
            signed.headers, signed.body, signed.contentType)
        assertEquals(ErrorCodes.APP_INTEGRITY_FAILED, error(signing.send(otherToken)))

        // The two refused variants carried the same nonce, yet the untouched request still passes
        // once, so the test expects refused requests not to use up a nonce.
        assertEquals(200, signing.send(signed).code)
        // A second send of the same request reuses its timestamp and nonce and is refused as a
        // replay.
        val replay = signing.send(signed)
        assertEquals(ErrorCodes.APP_INTEGRITY_FAILED, error(replay))
        assertEquals("APP 完整性校验失败，请安装官方最新版参识纪要",
            TaskUtils.toUserMessage(replay.toApiException() as AccountBindException))
    }

    @Test
    fun anInterruptedUploadResumesFromTheServersOffsetAndAResentChunkCountsOnce() {
        // 300 bytes make three 100-byte chunks.
        val bytes = ByteArray(300) { (it * 7).toByte() }
        val id = upload(bytes)
        assertEquals(200, signing.send(chunk(id, bytes, 0, 100)).code)
        // The answer was lost: the same chunk comes again, then the client asks where to go on.
        assertEquals(100L, AgentApiClient.unwrapData(signing.send(chunk(id, bytes, 0, 100))).getLong("nextOffset"))
        // After the resend, the session still reports offset 100, so the repeated chunk moved
        // nothing.
        val resumed = AgentApiClient.parseUploadSession(AgentApiClient.unwrapData(
            signing.send(signing.request("GET", "$api/uploads/$id"))))
        assertEquals(100L, resumed.nextOffset)
        // A chunk that skips ahead of the server's offset is a 409, and so is completing before
        // every byte has arrived.
        assertEquals(409, signing.send(chunk(id, bytes, 200, 300)).code)
        assertEquals(409, signing.send(signing.request("POST", "$api/uploads/$id/complete", idempotencyKey = "c-$id")).code)

        signing.send(chunk(id, bytes, 100, 200))
        signing.send(chunk(id, bytes, 200, 300))
        // Reuses the key c-<id> of the refused completion; the test expects that earlier 409 not
        // to block this one.
        val done = AgentApiClient.unwrapData(signing.send(signing.request("POST", "$api/uploads/$id/complete", idempotencyKey = "c-$id")))
        // Five PATCHes went out (one of them a resend and one refused), but only the three
        // distinct accepted chunks count.
        assertEquals(3, cloud.uploads.get("张三", id).chunksTaken)
        assert(bytes.contentEquals(cloud.recordings.get("张三", done.getString("recordingId")).audio))
    }

    @Test
    fun aChangeMadeAgainstAnOldRevisionIsRefusedAndChangesNothing() {
        val bytes = ByteArray(10) { 1 }
        val id = upload(bytes)
        signing.send(chunk(id, bytes, 0, 10))
        // The new recording starts at revision 1, which the first rename below names.
        val recordingId = AgentApiClient.unwrapData(signing.send(signing.request("POST", "$api/uploads/$id/complete",
            idempotencyKey = "c-$id"))).getString("recordingId")
        fun rename(title: String, revision: Long) = signing.send(signing.request("PATCH", "$api/recordings/$recordingId",
            JSONObject().put("expectedRevision", revision).put("title", title).toString().toByteArray(),
            "application/json; charset=utf-8"))

        // A rename against revision 1 succeeds and moves the recording to revision 2.
        val renamed = AgentApiClient.parseRecording(AgentApiClient.unwrapData(rename("周会", 1L)))
        assertEquals("周会" to 2L, renamed.displayName to renamed.contentRevision)
        // Naming revision 1 again is now stale and gets the conflict code.
        assertEquals(ErrorCodes.MINUTES_REVISION_CONFLICT, error(rename("旧标题", 1L)))
        // The refused rename left the stored title as it was.
        assertEquals("周会", cloud.recordings.get("张三", recordingId).title)
    }
}
