/*
 * Suspend lambda over a CoroutineScope that calls the stored block once and completes when it
 * returns, on whatever dispatcher the caller runs it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs [block] as the body of a withContext (kind 1: RecorderAdapter's main-thread steps). */
class ng(
    private val block: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
