package unnamed

import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope

/**
 * RecorderAdapter.restoreSessionFiles' comparison, run on the IO dispatcher: the step that the
 * pending BitmapSaveTask holds as its kind 2, under the name RecorderAdapter.kt gives it. The
 * realtime blocks, in sequence order, are the start of the card original: a block past the
 * original's end is missing; one whose file no longer has its recorded digest, or whose bytes differ
 * from the original's at its offset, conflicts; the others are kept and count as verified bytes.
 * The adapter's delegate is the AudioConverter that digests and compares.
 */
class w8(
    private val adapter: RecorderAdapter,
    private val session: RecordingSnapshot,
    private val original: File,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val converter = adapter.delegate as AudioConverter
        require(original.isFile) { "卡内原件不存在" }
        val kept = ArrayList<Int>()
        val missing = ArrayList<Int>()
        val conflicts = ArrayList<Int>()
        var verifiedBytes = 0L
        RandomAccessFile(original, "r").use { raf ->
            var offset = 0L
            for (block in session.blocks.sortedBy { it.sequence }) {
                if (offset > raf.length() || block.byteLength > raf.length() - offset) {
                    missing.add(block.sequence)
                } else if (converter.digestOf(block.file) != block.sha256) {
                    conflicts.add(block.sequence)
                } else if (converter.matchesRange(raf, offset, block.file, block.byteLength)) {
                    kept.add(block.sequence)
                    verifiedBytes += block.byteLength
                } else {
                    conflicts.add(block.sequence)
                }
                offset += block.byteLength
            }
        }
        return BlockCheckResult(session.sessionId, kept, missing, conflicts, verifiedBytes, original.length())
    }
}
