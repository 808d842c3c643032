package unnamed

import java.io.IOException

/** The service answered with the older (v3) duration limit for a recording; retried later. */
class DurationContractViolationException(message: String) : IOException(message)
