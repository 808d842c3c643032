/*
 * Runs the main screen's timed view-model effects as a suspend block that Compose can launch.
 * invoke starts run on the caller's continuation. run waits, then clears the view model's toast
 * only if it still shows the message seen at the start.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The main screen's effects on the view model (DensityUtil.PermissionContent hands them to LaunchedEffect as its
 * suspend block), by kind: 15 clears the toast a while after it shows (keyed on the message, so a new message
 * starts the wait again; the two seconds are chosen, as a short Android toast shows). 14, keyed on the consent
 * session's key, waits on ConsentState, which isn't in the tree: nothing runs for it yet.
 */
class ViewModelEffect(
    @JvmField val viewModel: RecordingViewModel,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Returns COROUTINE_SUSPENDED while the delay waits, or Unit when run ends at once, for
     * example when no toast is showing.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        when (kind) {
            15 -> {
                val message = viewModel.toastMessage.value ?: return
                delay(TOAST_MILLIS)
                // A message set during the wait is left alone. Its own effect run, keyed on the
                // new message, clears it two seconds after it appeared.
                if (viewModel.toastMessage.value == message) {
                    viewModel.setToastMessage(null)
                }
            }
            else -> {}
        }
    }

    private companion object {
        const val TOAST_MILLIS = 2000L
    }
}
