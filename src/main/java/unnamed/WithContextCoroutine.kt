/*
 * Calls host.collectSource once from a coroutine scope and then finishes. The priority value is
 * picked by mode: CoroutineDispatchers.Default for mode 0, and CoroutineDispatchers.UserInput for
 * any other mode. Both branches share one label scheme: 0 starts the call, 1 resumes after a
 * suspension and only checks the result, and any other label is rejected.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as CoroutineDispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class WithContextCoroutine(
        val host: LoadingGate,
        continuation: Continuation<*>?,
        val mode: Int
) : AbstractTypedContinuation(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label: Int = 0

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(continuation, coroutineScope) as WithContextCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (mode) {
            // create keeps the mode, so invoke on a mode 0 instance yields a Default collector,
            // and every nonzero mode collapses to 1.
            0 -> WithContextCoroutine(host, completion, 0)
            else -> WithContextCoroutine(host, completion, 1)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        when (mode) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.getOrThrow()
                    } else {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    // label is set before the call so the resume enters state 1 instead of calling
                    // collectSource again.
                    label = 1
                    if (host.collectSource(CoroutineDispatchers.Default, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                // Returns Unit when collectSource finishes without suspending, discarding its
                // value; state 1 likewise returns Unit.
                return outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.getOrThrow()
                    } else {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    label = 1
                    if (host.collectSource(CoroutineDispatchers.UserInput, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
