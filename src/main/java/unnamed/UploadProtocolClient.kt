/*
 * A suspending contract for sending one card file's original together with its journal, cache
 * index and optional device id. The result is typed Any?, so callers must test its type, such as
 * IdentifiedUploadResult, before using it.
 */
package unnamed

import java.io.File

/**
 * The cloud upload of a downloaded card file (the card's original, beside the realtime session's
 * journal that the cache index links it to). Its protocol is not in the first commit: AgentApiClient
 * has the upload calls, but no line shows how a card original is sent against its realtime session,
 * so there is no implementation yet. The answer is an [IdentifiedUploadResult] when the service
 * filed the audio under a recording id.
 */
interface UploadProtocolClient {
    suspend fun uploadPart(
        journal: TaskStoreDir,
        cacheIndex: RecordingCacheIndex,
        deviceId: String?,
        file: RecordingFile,
        originalArtifact: File,
    ): Any?
}
