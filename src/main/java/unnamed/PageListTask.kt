package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Unidentified: the block that PageFetchJob.kt runs under a 4000 ms timeout to list the pages (kind 1 is the
 * only kind any line builds); no file shows more than its receiver. No running job reaches it.
 */
class PageListTask(
    val receiver: ChannelFactory,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("unidentified")
}
