/*
 * Backs four suspend lambdas with one continuation class, choosing the body by `variant`. Variant
 * 0 runs a settings update with a card snapshot and callback on the IO context. Variant 1 passes a
 * file action to `RecordingViewModel.runOperation`. Variants 2 and 3 are flow transform steps:
 * they apply the receiver function to one value or two array values and emit the result to the
 * collector. `invoke` builds a fresh instance whose completion is the third argument and stores
 * the other two arguments in `firstArg`/`secondArg`; `invokeSuspend` then reads and clears them,
 * so it must run after those fields are set.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * What `receiver` holds depends on `variant`: a `RecordingViewModel` for 0 and 1, a `Function2`
 * for 2 and a `ComposeLambda2` for any other value.
 */
class RecorderCallContinuation(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val variant: Int
) : AbstractTypedContinuation(3, completion) {
    override suspend fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        // Each call creates its own instance, so overlapping calls never share
        // `firstArg`/`secondArg`.
        return when (variant) {
        0 -> {
            val snapshot = first as CardSnapshot
            val callback = second as CoroutineCallback
            val continuation = RecorderCallContinuation(receiver, third as Continuation<Any?>?, 0)
            continuation.firstArg = snapshot
            continuation.secondArg = callback
            continuation.invokeSuspend(Unit)
        }
        
        1 -> {
            val file = first as RecordingFile
            val s = second as String
            val continuation = RecorderCallContinuation(receiver, third as Continuation<Any?>?, 1)
            continuation.firstArg = file
            continuation.secondArg = s
            continuation.invokeSuspend(Unit)
        }
        
        2 -> {
            val collector = first as FlowCollector
            val continuation = RecorderCallContinuation(receiver, third as Continuation<Any?>?, 2)
            continuation.firstArg = collector
            continuation.secondArg = second
            continuation.invokeSuspend(Unit)
        }
        
        else -> {
            val collector = first as FlowCollector
            val values = second as Array<Any?>
            val continuation = RecorderCallContinuation(receiver, third as Continuation<Any?>?, 3)
            continuation.firstArg = collector
            continuation.secondArg = values
            continuation.invokeSuspend(Unit)
        }
        }
    }

    /**
     * These carry the arguments from `invoke` to `invokeSuspend` and are nulled before the
     * delegated call, so a suspended instance does not keep them.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    override suspend fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
        0 -> {
            val snapshot = firstArg as CardSnapshot
            val callback = secondArg as CoroutineCallback
            val settings = (receiver as RecordingViewModel).accountSettings
            firstArg = null
            secondArg = null
            ContextBuilders.withContext(IoContext.io, SettingsUpdateBlock(settings, snapshot, callback, null, 1))
        }
        
        1 -> {
            val file = firstArg as RecordingFile
            val name = secondArg as String
            val viewModel = receiver as RecordingViewModel
            val block = FileActionBlock(viewModel, file, name, null, 2)
            firstArg = null
            secondArg = null
            RecordingViewModel.runOperation(viewModel, block)
        }
        
        2 -> {
            val collector = firstArg as FlowCollector
            val value = secondArg
            val function = receiver as Function2<Any?, Any?, Any?>
            // The collector stays in `firstArg` while the transform may suspend with `this` as its
            // continuation, and is cleared only once the value is ready to emit.
            firstArg = collector
            val transformed = function.invoke(value, this)
            firstArg = null
            collector.emit(transformed)
            Unit
        }
        
        else -> {
            val collector = firstArg as FlowCollector
            val values = secondArg as Array<Any?>
            val lambda = receiver as ComposeLambda2
            // With values `[a, b]`, the lambda is called as `(a, b)` and its result is emitted.
            val firstValue = values[0]
            val secondValue = values[1]
            firstArg = collector
            val transformed = lambda.invoke(firstValue, secondValue, this)
            firstArg = null
            collector.emit(transformed)
            Unit
        }
        }
    }

}
