// Stand-in for the shrunk merged coroutine class (kind 6) that LoadingGate (material3's BasicTooltipStateImpl copy)
// runs in a coroutineScope as `new RecordingCoroutine(priority, mutex, block, null, 6)`: the build's RecordingCoroutine
// is another class, so LoadingGate names this one. It is MutatorMutex.mutate's body on the MutationScheduler copy:
// the mutation (priority and this scope's job) takes the current slot (a lower priority than the current one fails,
// an equal or higher one cancels it), then the block runs under the mutex, and the slot is cleared after it. The
// priority is foundation's MutatePriority (as the tooltip's callers pass it); the copy's slot holds animation-core's
// (internal) one of the same name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class TooltipMutation(
    private val priority: MutatePriority,
    private val mutex: MutationScheduler,
    private val block: Function1<*, *>,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope): Any? {
        // Foundation's MutatePriority is mapped to animation-core's by constant name, and valueOf
        // throws IllegalArgumentException for a name that enum lacks; MutatorMutex.mutate keeps
        // the caller's priority unconverted.
        val mutator = unnamed.Pair(androidx.compose.animation.core.MutatePriority.valueOf(priority.name), scope.coroutineContext[Job]!!)
        MutationScheduler.replaceCurrent(mutex, mutator)
        return mutex.completion.mutex.withLock {
            try {
                (block as suspend () -> Any?)()
            } finally {
                mutex.current.compareAndSet(mutator, null)
            }
        }
    }
}
