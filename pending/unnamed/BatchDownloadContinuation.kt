/*
 * Downloads each recording in turn through the card sync manager and sends every result into an
 * unbounded channel, which a second coroutine on the IO dispatcher hands to collectChunks. A
 * cancellation logs the event, cleans up and rethrows; any other failure is recorded, and the loop
 * stops once the connection is no longer CONNECTED. The function returns only after the channel is
 * closed and the collector has finished.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

suspend fun batchDownload(recordings: List<RecordingFile>, sync: CardSyncManager, save: DownloadOptions, send: DownloadSink, receive: DownloadListener, session: DownloadSession, state: suspend (DownloadResult) -> Unit) {
    kotlinx.coroutines.coroutineScope {
        val pending = Channel<DownloadResult>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) {
            collectChunks(pending, sync, session, state)
        }

        for (recording in recordings) {
            try {
                val result = sync.downloadCardRecording(recording, true, save, send, receive)
                pending.send(result)
            } catch (error: CancellationException) {
                sync.eventLogger.logEvent(sync.connection.connectionState().value.deviceId, recording, "DOWNLOAD_CANCELLED", DownloadOutcome.CANCELLED)
                sync.cleanupDownload(recording, receive)
                // Rethrowing lets coroutineScope cancel the collector job too.
                throw error
            } catch (error: Throwable) {
                sync.recordSyncFailure(recording, error)
                if (sync.connection.connectionState().value.state != ConnectionState.CONNECTED) {
                    break
                }
            }
        }

        // Closing with no cause still lets receivers take results already queued, and join then
        // waits for collectChunks to return.
        pending.close(null)
        job.join()
    }
}
