/*
 * Runs the service's stop request as a coroutine body. It reads the manager's runtime under the
 * manager's lock and asks it to stop. On an ordinary failure it rewrites the notification from the
 * latest connection snapshot. The stop flag is cleared on every way out.
 */
package unnamed

import cn.braledex.minutes.platform.service.RecordingCardRuntimeService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The card runtime service's 停止录音 (REQUEST_STOP; kind 10, the one kind a line in the build names): the card
 * is asked to stop through the manager, which releases the recording claim once the card is idle (and so asks
 * the service to stop). If the card doesn't stop, the notification shows the card's state again, with its stop
 * action. The service takes stop requests again afterwards.
 */
class StopRequestAction(
    private val service: RecordingCardRuntimeService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts the body on the given continuation without dispatch. The result is
     * COROUTINE_SUSPENDED if the body suspends, otherwise the body's own result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { requestStop() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun requestStop() {
        try {
            val runtime = synchronized(RecordingCardManager) { RecordingCardManager.runtime } ?: return
            RecordingCardManager.stopRecordingInternal(runtime, 0L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val snapshot = RecordingCardManager.connectionState?.value
            RecordingCardRuntimeService.refreshNotification(
                service,
                if (snapshot != null) RecordingCardRuntimeService.buildStatusText(snapshot, 0L) else "录音卡状态正在确认",
                false,
                6,
            )
        } finally {
            // Runs after success, after the null-runtime return, after a caught failure and on
            // cancellation alike.
            service.stopRequested = false
        }
    }
}
