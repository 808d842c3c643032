// Stand-in for the shrunk merged lambda class (kind 7) that LoadingGate (material3's BasicTooltipStateImpl copy) runs
// under its mutex in show: the show (TooltipShowBlock) for the tooltip's duration, 1500 ms (BasicTooltipDefaults
// .TooltipDuration; the copy has no isPersistent, so every show times out: chosen), and then, unless the priority was
// PreventUserInput, the gate's reset (dismiss).
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeout

class CollectCallback(
    private val gate: LoadingGate,
    private val show: Function1<*, *>,
    private val priority: MutatePriority,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function1<Continuation<Unit>, Any?> {

    override fun invoke(completion: Continuation<Unit>): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        try {
            withTimeout(1500L) { (show as suspend () -> Any?)() }
        } finally {
            if (priority != MutatePriority.PreventUserInput) {
                gate.reset()
            }
        }
    }
}
