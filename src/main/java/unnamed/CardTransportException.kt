package unnamed

import java.io.IOException

/** Reading a card file failed; the sync failure's error code is "card_transport_" and the [reason]. */
class CardTransportException(
    val reason: CardErrorKind,
    message: String,
    cause: Throwable? = null,
) : IOException(message, cause)
