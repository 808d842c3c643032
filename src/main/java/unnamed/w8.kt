package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope

/**
 * RecorderAdapter.restoreSessionFiles' comparison (kind 2, run on the IO dispatcher): the realtime
 * blocks are the start of the card original, so each block's byte range is read from the original
 * and hashed; a block past the original's end is missing, one whose SHA-256 differs conflicts.
 */
class w8(
    private val adapter: RecorderAdapter,
    private val session: RecordingSnapshot,
    private val original: File,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val missing = ArrayList<Int>()
        val conflicts = ArrayList<Int>()
        val sourceBytes = original.length()
        var offset = 0L
        RandomAccessFile(original, "r").use { input ->
            for (block in session.blocks) {
                if (offset + block.byteLength > sourceBytes) {
                    missing.add(block.sequence)
                } else {
                    input.seek(offset)
                    val digest = MessageDigest.getInstance("SHA-256")
                    val buffer = ByteArray(65536)
                    var left = block.byteLength
                    while (left > 0L) {
                        val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                        if (read <= 0) break
                        digest.update(buffer, 0, read)
                        left -= read.toLong()
                    }
                    val hash = digest.digest().joinToString("") { "%02x".format(it) }
                    if (left != 0L || hash != block.sha256) {
                        conflicts.add(block.sequence)
                    }
                }
                offset += block.byteLength
            }
        }
        return BlockComparison(missing, conflicts, sourceBytes)
    }
}
