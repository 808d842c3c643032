/*
 * Builds a request the way the app's signer does. It hashes the body, then joins a fixed list of
 * fields into a newline-separated canonical string: method, path, body hash, timestamp, nonce, app
 * identity, idempotency key, content type and the two chunk headers. It signs that string with
 * HMAC-SHA256 under the bearer token and attaches the proof and its inputs as headers. send hands
 * the request to MinutesApiClient unchanged, so changing any covered field after request() makes
 * the proof stale.
 */
package cn.braledex.minutes

import android.content.Context
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import unnamed.HttpResponse
import unnamed.MinutesApiClient
import unnamed.MinutesRequest
import unnamed.readAppIdentity

/**
 * The signed request as AgentApiClient.buildSignedRequest makes it once the integrity check has passed (which it
 * never does here, as no official certificate is in the code): the tests behind the check begin here and send it
 * through the client's HTTP stack (MinutesApiClient.send). The app's identity is readAppIdentity's.
 */
class CloudSigning(context: Context, val token: String) {
    private val identity = readAppIdentity(context)
    private val http = MinutesApiClient()

    fun request(
        method: String,
        path: String,
        body: ByteArray? = null,
        contentType: String? = null,
        idempotencyKey: String? = null,
        headers: Map<String, String> = emptyMap(),
    ): MinutesRequest {
        // Whole seconds since the epoch, taken fresh for each request.
        val timestamp = Instant.now().epochSecond.toString()
        // A dash-free UUID is 32 hex characters; the first 24 of them are kept.
        val nonce = UUID.randomUUID().toString().replace("-", "").take(24)
        // A null body is hashed as an empty array, so a GET carries the SHA-256 of empty input.
        val bodySha256 = hex(MessageDigest.getInstance("SHA-256").digest(body ?: ByteArray(0)))
        val cert = identity.certSha256.ifEmpty { "0".repeat(64) }
        // Missing optional values still take their line as empty strings, so the form always has
        // thirteen lines and each field keeps its position.
        val canonical = listOf(
            "CMI1", method, path, bodySha256, timestamp, nonce, identity.packageName,
            identity.versionCode.toString(), cert, idempotencyKey ?: "", contentType ?: "",
            headers["Content-Range"] ?: "", headers["X-Chunk-SHA256"] ?: "",
        ).joinToString("\n")
        // The HMAC key is the token's bytes, so the server can verify only with the token this
        // request's Authorization names.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(token.toByteArray(), "HmacSHA256")) }
        // URL-safe Base64 without padding turns the 32-byte MAC into 43 characters.
        val proof = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(canonical.toByteArray()))
        // Caller headers come first, so on a name clash the app headers added by + win.
        return MinutesRequest(method, path, "Bearer $token", idempotencyKey, headers + mapOf(
            "X-Braledex-App-Package" to identity.packageName,
            "X-Braledex-App-Version-Code" to identity.versionCode.toString(),
            "X-Braledex-App-Cert-Sha256" to cert,
            "X-Braledex-App-Timestamp" to timestamp,
            "X-Braledex-App-Nonce" to nonce,
            "X-Braledex-App-Body-Sha256" to bodySha256,
            "X-Braledex-App-Proof" to proof,
        ), body, contentType)
    }

    fun send(request: MinutesRequest): HttpResponse = http.send(request)

    companion object {
        const val API = "/api/open/braledex-minutes/v1"

        // Gives two lower-case hex digits per byte, negative bytes included, so a 32-byte digest
        // becomes 64 characters.
        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
        fun sha256(bytes: ByteArray) = hex(MessageDigest.getInstance("SHA-256").digest(bytes))
    }
}
