/*
 * Runs in one of two modes chosen at construction. Mode 0 takes a number and answers whether it is
 * greater than zero, without suspending. Mode 1 launches a ProbeBlock through
 * ParallelBuilders.collectFirst on AppDispatchers.state and returns its result, resuming at label
 * 1. The same value field carries the count in mode 0 and the resume label in mode 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProbeCoroutine(
        arity: Int,
        continuation: Continuation<*>?,
        val mode: Int
) : AbstractTypedContinuation(arity, continuation), Function2<Any?, Continuation<Unit>, Any?> {
    // Mode 0: the probed count; other modes: the resume label.
    private var value: Int = 0

    override fun invoke(input: Any?, continuation: Continuation<Unit>): Any? {
        return when (mode) {
            0 -> {
                val count = (input as Number).toInt()
                (create(continuation, count) as ProbeCoroutine).run(Unit)
            }
            else -> {
                val coroutineScope = input as CoroutineScope
                (create(continuation, coroutineScope) as ProbeCoroutine).run(Unit)
            }
        }
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (mode) {
            0 -> {
                val coroutine = ProbeCoroutine(2, completion, 0)
                // The count is copied into the fresh instance, so invoke with 5 yields a run that
                // returns true, and invoke with 0 or -3 yields false.
                coroutine.value = (value as Number).toInt()
                coroutine
            }
            else -> ProbeCoroutine(2, completion, 1)
        }
    }

    override fun run(result: Any?): Any? {
        when (mode) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                var value = this.value
                return value > 0
            }
            else -> {
                var outcome = result
                val state = this.value
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val builder = ProbeBlock(2, null)
                    // Set before the call so a suspended collectFirst resumes through the state 1
                    // branch, which only checks the result.
                    this.value = 1
                    outcome = ParallelBuilders.collectFirst(AppDispatchers.state, builder, this)
                }
                return outcome
            }
        }
    }
}
