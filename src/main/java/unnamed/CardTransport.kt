/*
 * Gives the sync two card reads. describe matches the card's current inventory to one requested
 * name. readRange returns a cold flow whose builder passes its producer to RangedFileReadJob,
 * which calls back into the suspend readRange with a ReadKey. activeReads is a ConcurrentHashMap
 * from key to running Job, so entries can be added and removed from different threads without a
 * lock. The suspend readRange subscribes to the runtime's fileData before requesting bytes, relays
 * chunks through a channel, trims the final chunk to the range end and closes the producer.
 */
package unnamed

import com.selmetix.pnote.ui.PNote
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reads card files for the sync: the file as the card lists it now, and a byte range of it, which
 * the card sends through the SDK's file transfer (PNote.startGetFileByFromToEnd) and the card
 * runtime hands on chunk by chunk. Each range read runs as a job under its [ReadKey]; a newer read
 * of the same key replaces the running one, and the caller stops and joins it when done.
 */
class CardTransport(val source: RecordingSource) {
    val activeReads: MutableMap<ReadKey, Job> = ConcurrentHashMap()

    /**
     * The card's file with the request's name, as the card lists it now. A file the card no longer
     * lists, several files of that name, or a list that can't be read, fail with the matching
     * [CardErrorKind].
     */
    suspend fun describe(request: CardFileRequest): RecordingFile {
        val files = try {
            source.refreshInventory()
        } catch (e: CancellationException) {
            // Cancellation passes through untouched, so a cancelled sync isn't reported as a
            // TRANSPORT failure.
            throw e
        } catch (t: Throwable) {
            throw CardTransportException(CardErrorKind.TRANSPORT, "无法读取录音卡文件清单：${t.message ?: "未知错误"}", t)
        }
        // Only entries sourced from the card count, and they are matched by exact display name;
        // entries from other sources with the same name are ignored.
        val matches = files.filter { it.source == CardSource.CARD && it.displayName == request.fileName }
        if (matches.isEmpty()) {
            throw CardTransportException(CardErrorKind.FILE_NOT_FOUND, "卡内录音不存在或未封口")
        }
        // Two or more matches make singleOrNull return null, which fails as FILE_IDENTITY_CHANGED.
        // isDeterministicErrorCode treats that code as repeating on every try.
        return matches.singleOrNull()
            ?: throw CardTransportException(CardErrorKind.FILE_IDENTITY_CHANGED, "卡内录音身份或长度已变化，已停止自动补偿")
    }

    /**
     * The bytes of the card file from [start] up to [end] (exclusive), in the chunks the card sends:
     * the first commit's RangedFileReadJob checks the range and runs [readRange] under its [ReadKey]
     * (a newer read of the same key replaces the running one) until the channel closes. The flow ends
     * once the range is in; no data for 10 s fails it as a short read.
     */
    fun readRange(request: CardFileRequest, start: Long, end: Long, generation: Long): Flow<ByteArray> = channelFlow {
        RangedFileReadJob(this@CardTransport, request, start, end, generation).run(this)
    }

    /**
     * The range read that RangedFileReadJob launches: asks the card for the range, sends its chunks
     * to [producer] and closes it once the range is in.
     */
    suspend fun readRange(request: CardFileRequest, start: Long, end: Long, producer: ProducerScope<*>, key: ReadKey, generation: Long) {
        @Suppress("UNCHECKED_CAST")
        val out = producer as ProducerScope<ByteArray>
        // With no connected runtime the read fails at once as TRANSPORT, before anything is asked
        // of the card.
        val runtime = RecordingCardManager.runtime
            ?: throw CardTransportException(CardErrorKind.TRANSPORT, "录音卡未连接")
        coroutineScope {
            // The channel is unbounded, so the relay's send never suspends. Chunks that arrive
            // faster than out accepts them wait here rather than holding up the runtime's collect.
            val incoming = Channel<ByteArray>(Channel.UNLIMITED)
            // Subscribed before the transfer is asked for, so no chunk is missed.
            val relay = launch(start = CoroutineStart.UNDISPATCHED) {
                runtime.fileData.collect { incoming.send(it) }
            }
            try {
                PNote.startGetFileByFromToEnd(request.fileName, start.toInt(), end.toInt())
                // Counts down from the range length. If end is not above start, the loop is
                // skipped: the request still goes out and the flow closes with no data.
                var remaining = end - start
                while (remaining > 0L) {
                    // Each wait covers one chunk, so the 10 s limit restarts after every chunk. A
                    // transfer that keeps trickling in never times out, while one that stops fails
                    // as SHORT_READ.
                    val chunk = withTimeoutOrNull(STALL_MILLIS) { incoming.receive() }
                        ?: throw CardTransportException(CardErrorKind.SHORT_READ, "录音卡文件传输超时")
                    // Bytes past the range end are dropped. For the range 0 to 100 with two
                    // 64-byte chunks, the first is sent whole, the second is cut to 36 bytes, and
                    // the loop stops.
                    val part = if (chunk.size > remaining) chunk.copyOf(remaining.toInt()) else chunk
                    out.send(part)
                    remaining -= part.size
                }
            } finally {
                // Stops the relay on success and on failure alike. Without this, the never-ending
                // collect would keep coroutineScope from returning.
                relay.cancel()
            }
        }
        // Closing the producer ends the flow for its collector once every part has been sent.
        out.close()
    }

    private companion object {
        /** How long a range read waits for the card's next chunk. */
        const val STALL_MILLIS = 10_000L
    }
}
