/*
 * A suspend lambda that runs the coordinator's cancellation steps. It clears the persisted
 * recovery flag, publishes a cancelled status and emits SyncCancelled on the coordinator's event
 * channel, strictly in that order.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * RecoverySyncContinuation's case 2 (the runtime service's CANCEL_SYNC launches it on the coordinator's scope
 * once the sync's jobs are cancelled) as its own class, while that file waits in pending/: the recovery flag
 * is cleared, the status says 同步已取消 and the coordinator's subscribers get SyncCancelled.
 */
class SyncCancellation(private val owner: CardSyncCoordinator) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * startCoroutineUninterceptedOrReturn runs cancel on the caller's thread. It returns either
     * Unit or the suspension marker, which is what a suspend lambda's invoke must return.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { cancel() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun cancel() {
        // commit() writes the flag synchronously, so it is cleared before the cancelled
        // status and event go out.
        owner.prefs.edit().putBoolean("recovery_pending", false).commit()
        owner.updateStatus(
            CardBackgroundSyncStatus(
                message = "同步已取消",
            ),
        )
        owner.eventChannel.emit(SyncCancelled)
    }
}
