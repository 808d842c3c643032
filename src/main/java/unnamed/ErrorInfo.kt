package unnamed

/**
 * The error body of a failed cloud call: its stable code, the message to show, whether the call
 * may be retried, the server's request id and the detail values.
 */
data class ErrorInfo(
    @JvmField val code: ErrorCodes,
    @JvmField val message: String,
    @JvmField val retryable: Boolean,
    @JvmField val requestId: String?,
    @JvmField val details: Map<String, Any?>,
)
