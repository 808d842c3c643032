package unnamed

import java.io.IOException

/** A downloaded card file is not complete; [reason] says which check failed. */
class CompletenessVerificationException(
    val reason: CompletenessFailure,
    message: String,
) : IOException(message)
