/*
 * Turns a downloaded card file into a resumable upload against its linked session. It resolves the
 * session, opens the upload with a whole-file SHA-256, and sends parts starting from the offset
 * the service returns. Each part carries its own hash and a range of the form bytes
 * start-end/total, and the upload is then completed. The private helpers hash a file range in 64
 * KiB reads and format digests as lowercase hex. That one hex form serves both the whole-file
 * checksum and the per-part checksums.
 */
package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest

/**
 * The cloud upload of a downloaded card original against the realtime session it was recorded
 * into (CardSyncManager's [UploadProtocolClient]). The session is the one the cache index links
 * the card file to (its name, length, recording time and card serial); a card file that no link
 * names, or whose session the journal no longer holds, has no session to send it against, and
 * nothing is uploaded (null).
 *
 * The upload is AgentApiClient's media upload under contract version "4": createUpload names the
 * session (recordingSessionId, source "CARD"; the service's own upload call for a session,
 * see AgentApiClient.createUpload), the file goes in parts of the size the service recommends
 * (uploadChunk, each part with its range and SHA-256), and completeUpload answers with the
 * recording id the service filed the audio under. Write calls carry idempotency keys made from
 * the session id, as RecordingUploadWorker keys a session's upload ("upload-init-session-<id>"),
 * so a retried upload of the same session is the same upload.
 */
class CardUploadClient(
    val api: AgentApiClient,
    val tokens: SecureTokenStore,
) : UploadProtocolClient {

    override suspend fun uploadPart(
        journal: TaskStoreDir,
        cacheIndex: RecordingCacheIndex,
        deviceId: String?,
        file: RecordingFile,
        originalArtifact: File,
    ): Any? {
        val sessionId = cacheIndex.findSessionId(file.bytes, file.createdAt.toEpochMilli(), file.displayName, deviceId)
            ?: return null
        if (journal.sessions().none { it.sessionId == sessionId }) return null
        val token = tokens.getOrCreateToken()
        // Every later key is built from this one: part keys add the part's start offset, and the
        // finish key adds -complete. A retry of the same part therefore reuses the same key.
        val initKey = "upload-init-session-$sessionId"
        val size = originalArtifact.length()
        val session = api.createUpload(
            ApiRequest(token, initKey, "4"),
            UploadRequest(
                fileName = file.displayName,
                mediaType = file.mimeType,
                fileSizeBytes = size,
                checksumSha256 = sha256(originalArtifact, 0L, size),
                durationMs = file.durationSeconds * 1000L,
                source = "CARD",
                createdAt = file.createdAt.toString(),
                recordingSessionId = sessionId,
            ),
        )
        // A zero or negative recommended size falls back to sending the whole file as one part.
        // coerceAtLeast(1) keeps an empty file from giving a part size of 0.
        val partSize = session.limits.recommendedPartSizeBytes.takeIf { it > 0L } ?: size.coerceAtLeast(1L)
        // The service tells where to go on from; parts it already holds are not sent again.
        var offset = session.nextOffset.coerceIn(0L, size)
        RandomAccessFile(originalArtifact, "r").use { input ->
            while (offset < size) {
                // Each part is partSize bytes except the last. With a partSize of 1000 and a
                // 2500-byte file, the parts are 0 to 999, 1000 to 1999 and 2000 to 2499.
                val length = minOf(partSize, size - offset).toInt()
                val body = ByteArray(length)
                input.seek(offset)
                input.readFully(body)
                // end is inclusive, so the first of those parts is sent as bytes 0-999/2500.
                val end = offset + length - 1
                val result = api.uploadChunk(
                    ApiRequest(token, "$initKey-part-$offset", "4"),
                    session.uploadId,
                    "bytes $offset-$end/$size",
                    body,
                    hex(MessageDigest.getInstance("SHA-256").digest(body)),
                )
                // The loop never goes back or repeats a part. A reply with a lower nextOffset
                // still advances past this part, and a higher one skips ahead.
                offset = result.nextOffset.coerceAtLeast(end + 1)
            }
        }
        // Completion is always called once after the loop, including when no part was sent because
        // the service already held every byte.
        val completed = api.completeUpload(ApiRequest(token, "$initKey-complete", "4"), session.uploadId)
        return IdentifiedUploadResult(completed.recordingId)
    }

    private fun sha256(file: File, from: Long, length: Long): String {
        val digest = MessageDigest.getInstance("SHA-256")
        RandomAccessFile(file, "r").use { input ->
            input.seek(from)
            val buffer = ByteArray(64 * 1024)
            var left = length
            while (left > 0L) {
                // Reads at most the bytes still wanted, so a range that ends before the end of the
                // file is hashed exactly. Reaching end of file stops early and hashes what was
                // read.
                val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                if (read < 0) break
                digest.update(buffer, 0, read)
                left -= read
            }
        }
        return hex(digest.digest())
    }

    /**
     * Each byte becomes two lowercase hex digits. Formatter prints a negative Byte as its unsigned
     * value, so -1 becomes ff.
     */
    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
