package unnamed

import java.io.IOException

/** The service is still making the recording's one artifact; the upload is retried later. */
class ArtifactPendingException(message: String, cause: Throwable?) : IOException(message, cause)
