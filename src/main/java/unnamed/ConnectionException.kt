package unnamed

import java.io.IOException

/** A cloud call that failed on the network, with the reason and the I/O failure behind it. */
class ConnectionException(
    @JvmField val reason: ConnectionFailureReason,
    cause: IOException,
) : IOException(cause.message, cause)
