/*
 * Holds one request's parts in final fields for the client to send.
 */
package unnamed;

import java.util.Map;

/**
 * One signed call to the minutes API as MinutesApiClient sends it: the method, the path (with its
 * query), the Authorization value, an optional Idempotency-Key, the extra headers, and an optional
 * body with its content type.
 */
public final class MinutesRequest {
    public final String method;
    public final String path;
    public final String authorization;
    /**
     * Null when the call carries no Idempotency-Key.
     */
    public final String idempotencyKey;
    public final Map<String, String> headers;
    /**
     * Body and headers are kept as passed, not copied, so the caller must not change them after
     * building the request.
     */
    public final byte[] body;
    public final String contentType;

    public MinutesRequest(String method, String path, String authorization, String idempotencyKey,
                          Map<String, String> headers, byte[] body, String contentType) {
        this.method = method;
        this.path = path;
        this.authorization = authorization;
        this.idempotencyKey = idempotencyKey;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }
}
