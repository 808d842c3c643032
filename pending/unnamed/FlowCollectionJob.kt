/*
 * Forwards each update from the source to the target with the caller's scope, either through
 * collectLatestUpdates or by collecting directly, which requires an UpdateSourceImpl.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectionJob(private val source: UpdateSource, private val target: UpdateTarget) {
    suspend fun collectLatest(scope: CoroutineScope) {
        collectLatestUpdates(source) { target.accept(scope, it) }
    }

    suspend fun collect(scope: CoroutineScope) {
        (source as UpdateSourceImpl).collectUpdates { target.accept(scope, it) }
    }
}
