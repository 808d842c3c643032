// Part of the replacement server for the cloud API (see CloudServer): the check of a signed request, from the
// headers the app's client builds (AgentApiClient.buildSignedRequest): the body's SHA-256 (X-Braledex-App-Body-Sha256)
// must be the body's, the timestamp within five minutes of this machine's clock, the nonce not seen before, and the
// proof (X-Braledex-App-Proof) the HMAC-SHA256, keyed with the bearer token's UTF-8 bytes, of the canonical request:
// "CMI1", method, path and query, body hash, timestamp, nonce, package, version code, certificate SHA-256,
// Idempotency-Key, Content-Type, Content-Range, X-Chunk-SHA256, one a line ("" for a missing one), in URL-safe
// Base64 without padding. Which certificate is the official one the server doesn't judge here: it takes the
// certificate the headers name, as its hash is bound into the proof.
package standin.cloud;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class RequestSignature {
    private final Set<String> seenNonces = new HashSet<>();

    /** The canonical request as the client signs it; the headers' names are in lower case. */
    public static String canonical(String method, String pathAndQuery, Map<String, String> headers) {
        String[] parts = {
                "CMI1",
                method.toUpperCase(Locale.ROOT),
                pathAndQuery,
                value(headers, "x-braledex-app-body-sha256"),
                value(headers, "x-braledex-app-timestamp"),
                value(headers, "x-braledex-app-nonce"),
                value(headers, "x-braledex-app-package"),
                value(headers, "x-braledex-app-version-code"),
                value(headers, "x-braledex-app-cert-sha256").toLowerCase(Locale.ROOT),
                value(headers, "idempotency-key"),
                value(headers, "content-type"),
                value(headers, "content-range"),
                value(headers, "x-chunk-sha256"),
        };
        return String.join("\n", parts);
    }

    /** The proof of a canonical request under a token. */
    public static String proof(String token, String canonical) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(mac.doFinal(canonical.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks one request; the token is the bearer token it carries. The client signs the path it was
     * given (with the API's prefix), so the path checked is the prefix and the path the server got.
     */
    public synchronized void verify(String token, String method, String pathAndQuery, Map<String, String> headers,
            byte[] body) {
        String bodySha256 = hex(sha256(body));
        if (!bodySha256.equals(value(headers, "x-braledex-app-body-sha256"))) {
            throw new CloudError(400, "APP_INTEGRITY_FAILED", "请求体摘要不符");
        }
        long timestamp;
        try {
            timestamp = Long.parseLong(value(headers, "x-braledex-app-timestamp"));
        } catch (NumberFormatException e) {
            throw new CloudError(401, "APP_INTEGRITY_FAILED", "请求缺少签名时间");
        }
        if (Math.abs(System.currentTimeMillis() / 1000L - timestamp) > 300L) {
            throw new CloudError(401, "APP_INTEGRITY_FAILED", "请求签名已过期");
        }
        String nonce = value(headers, "x-braledex-app-nonce");
        if (nonce.isEmpty() || value(headers, "x-braledex-app-package").isEmpty()
                || !value(headers, "x-braledex-app-cert-sha256").matches("[0-9a-f]{64}")) {
            throw new CloudError(401, "APP_INTEGRITY_FAILED", "请求缺少应用身份");
        }
        String expected = proof(token, canonical(method, pathAndQuery, headers));
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                value(headers, "x-braledex-app-proof").getBytes(StandardCharsets.UTF_8))) {
            throw new CloudError(401, "APP_INTEGRITY_FAILED", "请求签名无效");
        }
        // A nonce counts once it signed a valid request: a replay of it is refused.
        if (!seenNonces.add(nonce)) {
            throw new CloudError(401, "APP_INTEGRITY_FAILED", "请求已被使用");
        }
    }

    static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static String value(Map<String, String> headers, String name) {
        String value = headers.get(name);
        return value == null ? "" : value;
    }
}
