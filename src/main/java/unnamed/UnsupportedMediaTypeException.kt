package unnamed

import java.io.IOException

/** The service doesn't accept the recording's media type; retried later, with the original kept. */
class UnsupportedMediaTypeException(message: String) : IOException(message)
