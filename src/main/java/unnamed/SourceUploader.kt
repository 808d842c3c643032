/*
 * The upload runs in three stages within one suspend call. It finds or opens a session, sends the
 * missing bytes from the session's next offset, then completes the upload and returns its receipt.
 * Chunk and completion requests carry keys built from the upload id, so a repeated call repeats
 * its key. Failures surface as exceptions, and nothing is retried here.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import java.net.URI
import java.security.MessageDigest

/**
 * Uploads a library recording's audio to the service as a resumable upload (POST /uploads, PATCH
 * chunks, POST .../complete) with the token [token]. An upload already open for the recording (the
 * archived session of media the service holds, else the recording's own upload id) is resumed from
 * the offset the service reports; otherwise one is opened with the recording's initialisation key
 * and the card source artifact, and the recording is saved with its upload id ([onSaved]). After
 * each chunk [onProgress] gets the bytes the service has received.
 */
class SourceUploader(
    val api: AgentApiClient,
    val token: String,
    val onSaved: suspend (RecordingFile) -> Unit,
    val onProgress: suspend (Long) -> Unit,
) {
    suspend fun upload(
        recording: RecordingFile,
        mediaIdentity: MediaIdentity?,
        sourceArtifact: SourceArtifactIdentity?,
    ): UploadReceipt {
        // A recording without a local URI, or whose path isn't a regular file, stops before any
        // request is made.
        val localUri = recording.localUri ?: throw FileNotFoundException("录音缺少可上传的本地文件")
        // A file: URI is decoded through URI, and anything else is taken as a plain path.
        val file = if (localUri.startsWith("file:")) File(URI(localUri)) else File(localUri)
        if (!file.isFile) throw FileNotFoundException("录音文件不存在: ${recording.id}")
        val total = file.length()
        val resumeId = mediaIdentity?.sessionId ?: recording.uploadId
        // No id to resume, or a null answer, leads to opening a new upload below.
        var session = resumeId?.let { api.getUpload(ApiRequest(token), it) }
        if (session == null) {
            // Without a stored key, the fallback depends only on the recording id, so retries for
            // one recording send the same key.
            val initKey = recording.uploadInitializationIdempotencyKey ?: ("upload-init-" + recording.id)
            // The whole file is hashed only when the recording has no stored checksum. durationMs
            // is multiplied as a Long, so 90 s gives 90000.
            session = api.createUpload(
                ApiRequest(token, initKey, "4"),
                UploadRequest(
                    fileName = file.name,
                    mediaType = recording.mimeType,
                    fileSizeBytes = total,
                    checksumSha256 = recording.checksumSha256 ?: sha256(file),
                    durationMs = recording.durationSeconds * 1000L,
                    source = recording.source.name,
                    createdAt = recording.createdAt.toString(),
                    sourceArtifactIdentity = sourceArtifact,
                ),
            )
            // mask0 copies every field of the recording but uploadId (bit 16); mask1 the rest.
            onSaved(
                RecordingFile.`copy$default`(
                    recording, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, 0L, null,
                    null, session.uploadId, null, 0L, 0, null, null, null, null, false, 0L, false, false,
                    null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null,
                    (1 shl 16).inv(), 2047,
                ),
            )
        }
        val uploadId = session.uploadId
        // A reported part size of 0 or less becomes 1, so each pass still moves the offset on.
        val partSize = session.limits.recommendedPartSizeBytes.coerceAtLeast(1L)
        var offset = session.nextOffset
        RandomAccessFile(file, "r").use { input ->
            while (offset < total) {
                // The last chunk is cut to what remains. With total 10000000 and 4000000-byte
                // parts, the ranges sent are 0-3999999, 4000000-7999999 and 8000000-9999999.
                val length = minOf(partSize, total - offset).toInt()
                val chunk = ByteArray(length)
                input.seek(offset)
                input.readFully(chunk)
                // The key names the upload and the offset, so sending the same range again reuses
                // its key.
                val result = api.uploadChunk(
                    ApiRequest(token, "upload-$uploadId-chunk-$offset", "4"),
                    uploadId,
                    "bytes $offset-${offset + length - 1}/$total",
                    chunk,
                    sha256(chunk),
                )
                // An answer that doesn't move the offset on would send the same chunk forever.
                if (result.nextOffset <= offset) throw java.io.IOException("上传进度未前进: $uploadId")
                offset = result.nextOffset
                // Progress is the service's count of received bytes, not the local offset.
                onProgress(result.receivedBytes)
            }
        }
        // If the session's next offset already reaches total, no chunk is sent and the upload is
        // completed at once.
        val completed = api.completeUpload(ApiRequest(token, "upload-$uploadId-complete", "4"), uploadId)
        return UploadReceipt(completed.recordingId, completed.uploadId, completed.transcriptionTaskId)
    }

    /**
     * Lowercase hex, two digits per byte, so a SHA-256 digest always gives 64 characters.
     */
    private fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(262144)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
