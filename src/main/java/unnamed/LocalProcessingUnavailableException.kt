package unnamed

import java.io.IOException

/**
 * The phone can't package card recordings now; the files wait for the service (WAITING_FOR_SERVICE)
 * with [errorCode].
 */
class LocalProcessingUnavailableException(
    message: String,
    val errorCode: String,
) : IOException(message)
