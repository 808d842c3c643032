/*
 * Under appRef's mutex, fetches a page list with a 4-second timeout. If PageMatcher finds a page
 * for the source and ref, it merges that page's name into the store under keyArg for the
 * configured target id.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class PageFetchJob(
    private val appRef: ChannelFactory,
    private val keyArg: String,
    private val sourceArg: String,
    private val refArg: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val session = appRef.mutex
        session.lock()
        try {
            // Nothing to do once the store has moved on to another key.
            if (appRef.store.current().key != keyArg) {
                return
            }

            try {
                // A timeout or a null match ends the job quietly, and the finally block still
                // releases the mutex.
                val rawPages = withTimeoutOrNull(4000L, PageListTask(appRef, null, 1)) ?: return

                val newPage = PageMatcher.match(
                    sourceArg, refArg, appRef.catalog, rawPages
                ) ?: return

                appRef.store.apply {
                    val dm = (appRef.config.value as Settings).targetId
                    merge(dm, newPage.name, keyArg)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure is ignored.
            }
        } finally {
            session.unlock(null)
        }
    }
}
