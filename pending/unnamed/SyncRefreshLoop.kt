/*
 * Polls for an inventory refresh while the session stays connected and idle, counting at most
 * twelve fetch attempts. The owner's refreshInFlight flag keeps concurrent callers from fetching
 * together and is cleared on every path out of the fetch. Fetched items replace owner.lastItems.
 * When any item still needs reconciling, a reconcile request is offered, logged and the loop ends.
 * The second class starts polled emissions from a source with a step of 100.
 */
package unnamed

import java.util.concurrent.CancellationException

class SyncRefreshLoop(
    private val owner: CardSyncCoordinator,
    private val capture: Set<Any?>
) {
    suspend fun invoke() {
        var attemptIndex = 0
        while (attemptIndex < 12) {
            // While no attempt has been counted the wait is 1500 ms, afterwards 500 ms, so twelve
            // counted attempts take at least 1500 + 11 × 500 = 7000 ms of waiting.
            val delayMillis = if (attemptIndex == 0) 1500L else 500L
            delay(delayMillis)
            // The flag is not held yet, so returning here needs no cleanup.
            if (owner.repository.sessionState.value.connection != ConnectionStatus.CONNECTED ||
                owner.repository.sessionState.value.phase != SyncPhase.IDLE
            ) {
                return
            }
            // Another refresh is running; wait for the next round without counting an attempt
            if (!owner.refreshInFlight.compareAndSet(false, true)) {
                continue
            }
            val fetched: List<InventoryItem>? = try {
                // Only rounds that won the flag count as attempts; skipped rounds still wait but
                // leave the index unchanged.
                attemptIndex++
                if (!SyncPrecheck.check()) {
                    // Clearing before the early return lets later rounds or callers fetch again.
                    owner.refreshInFlight.set(false)
                    return
                }
                // A failed fetch keeps the previously known items
                try {
                    owner.repository.fetchItems()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than treated as a failed fetch, so the outer
                    // handler clears the flag before it propagates.
                    throw e
                } catch (e: Throwable) {
                    null
                }
            } catch (e: Throwable) {
                owner.refreshInFlight.set(false)
                throw e
            }
            owner.refreshInFlight.set(false)
            if (fetched != null) {
                owner.lastItems = fetched
            }
            // Example: an item with quantity 3 whose key is not in the captured set triggers a
            // reconcile; an item with quantity 0 never does.
            val needsReconcile = owner.lastItems.any {
                it.quantity > 0L && !capture.contains(inventoryKey(it))
            }
            if (!needsReconcile) {
                continue
            }
            // Any result other than ClosedSendResult is logged as accepted.
            val admission = owner.refreshRequests.offer(SyncRequest(false, SyncReason.INVENTORY_RECONCILE, 8))
            owner.eventLog.record(
                "SYNC_REFRESH_REQUEST",
                attributes = mapOf(
                    "manual" to false,
                    "reasonCode" to "INVENTORY_RECONCILE",
                    "scope" to "REALTIME_SESSIONS_ONLY",
                    "admission" to if (admission !is ClosedSendResult) "ACCEPTED_CONFLATED" else "REJECTED_CLOSED"
                )
            )
            // At most one reconcile request is sent per run.
            return
        }
    }
}

class PollingEmitJob(
    private val source: PollingSource,
    private val count: Int
) {
    suspend fun invoke(scope: EmitterScope) {
        pollEach(PollEmitter(0, scope, source), count, 100, source.state.value.timing)
    }
}
