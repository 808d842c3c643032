package unnamed

/** The recording has a local file: URI that the upload worker can read. */
object SourceAvailable : LocalSourceCheck
