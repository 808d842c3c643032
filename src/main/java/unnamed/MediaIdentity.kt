package unnamed

/**
 * The media the service already holds for a recording, from an archived client upload: its
 * upload session, its stored object and the packaging codec it was made with.
 */
data class MediaIdentity(val sessionId: String, val objectKey: String, val codec: String)
