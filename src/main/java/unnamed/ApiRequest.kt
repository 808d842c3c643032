package unnamed

/**
 * What one cloud call carries from its caller: the bearer access token, the Idempotency-Key for
 * write calls (null for reads and revision-checked edits), and the media contract version header
 * value when the call belongs to the media contract.
 */
data class ApiRequest(
    val accessToken: String,
    val idempotencyKey: String? = null,
    val contractVersion: String? = null,
)
