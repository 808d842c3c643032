package unnamed

import java.io.IOException

/** The service is recovering the recording's source artifact; the upload is retried later. */
class ArtifactRecoveringException(message: String) : IOException(message)
