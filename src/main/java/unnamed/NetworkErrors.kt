/*
 * Maps low-level network I/O failures onto the app's connection error, with a reason attached.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object NetworkErrors {
    /**
     * Turns the I/O failure of a cloud call into a ConnectionException with its reason. A timeout
     * while an answer streams in means the stream went idle; failures that already carry the
     * cloud's meaning pass through unchanged.
     */
    @JvmStatic
    fun toApiException(error: IOException, streaming: Boolean): IOException {
        // These already carry a meaning for the caller, so they are returned as they are and a
        // ConnectionException is never wrapped twice.
        if (error is ConnectionException || error is AccountBindException ||
            error is InsufficientPointsException || error is AssistantReplyException
        ) {
            return error
        }
        // A SocketTimeoutException while streaming gives STREAM_IDLE and without streaming gives
        // TIMEOUT; any unlisted IOException counts as INTERRUPTED.
        val reason = when (error) {
            is UnknownHostException -> ConnectionFailureReason.DNS
            is SocketTimeoutException ->
                if (streaming) ConnectionFailureReason.STREAM_IDLE else ConnectionFailureReason.TIMEOUT
            is SSLException -> ConnectionFailureReason.TLS
            else -> ConnectionFailureReason.INTERRUPTED
        }
        return ConnectionException(reason, error)
    }
}
