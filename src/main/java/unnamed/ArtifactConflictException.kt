package unnamed

import java.io.IOException

/** The service already holds an artifact for the recording being uploaded (an HTTP 409 answer). */
class ArtifactConflictException(val conflict: ArtifactConflict, message: String) : IOException(message)
