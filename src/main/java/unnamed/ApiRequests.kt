package unnamed

/**
 * The request that read calls build: ApiRequest's constructor in the callers' call form, access
 * token, Idempotency-Key and contract version, then the unused default-arguments marker.
 */
fun apiRequestOf(accessToken: String, idempotencyKey: String?, contractVersion: String?, marker: Any?): ApiRequest =
    ApiRequest(accessToken, idempotencyKey, contractVersion)
