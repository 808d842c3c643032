/*
 * Reads a byte range of a card file into a producer channel, running the read as a child of the
 * producer that stays registered under file name and generation until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class RangedFileReadJob(private val reader: CardTransport, private val file: CardFileRequest, private val start: Long, private val end: Long, private val generation: Long) {
    suspend fun run(producer: ProducerScope<*>) {
        // Example: start 10 and end 5 fails the end < start check, while an end equal to
        // expectedBytes is allowed.
        val code = if (generation < 0) CardTransportException(CardErrorKind.INVALID_RANGE, "\u5361\u6587\u4ef6\u8bfb\u53d6\u8bf7\u6c42\u4ee3\u6b21\u65e0\u6548") else if (start < 0 || end < start || end > file.expectedBytes) CardTransportException(CardErrorKind.INVALID_RANGE, "\u5361\u6587\u4ef6\u8bfb\u53d6\u8303\u56f4\u65e0\u6548") else null
        if (code != null) {
            producer.close(code)
            return
        }
        val key = ReadKey(file.fileName, generation)
        val job = producer.launch { reader.readRange(file, start, end, producer, key, generation) }
        // A newer read for the same key replaces the running one
        reader.activeReads.put(key, job)?.cancel()
        producer.awaitClose {
            job.cancel()
            // Removes the entry only if it still maps to this job, so a replacing read stays
            // registered.
            reader.activeReads.remove(key, job)
        }
    }
}
