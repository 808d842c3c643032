/*
 * Runs one of four suspendable jobs picked by kind, each resuming through the label field after a
 * suspension. Kind 0 loads every local recording and turns each into a JSON row. Kinds 1 and 2
 * forward a pending request to the handler when both exist; kind 2 prepares the session first and
 * marks it completed at the end. Any other kind parks the job in a LoadingGate's sink, with
 * loading shown, until the sink is resumed. invoke always builds a fresh instance with the
 * receiver cast to the type its kind expects, so a mismatched receiver fails with a cast error.
 */
package unnamed

import java.time.Instant
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ItemLoader(
    val receiver: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
) : SuspendLambdaBase(1, completion), CoroutineCallback {

    var label: Int = 0

    override fun invoke(completion: Any?): Any? {
        // Each call creates a new instance, so label starts at 0 for every run.
        val continuation = completion as kotlin.coroutines.Continuation<Any?>
        return when (kind) {
            0    -> ItemLoader(
                receiver as DiagnosticsExporter,
                continuation,
                0,
            ).invokeSuspend(kotlin.Unit)

            1 -> ItemLoader(
                receiver as ViewModelState,
                continuation,
                1,
            ).invokeSuspend(kotlin.Unit)

            2 -> ItemLoader(
                receiver as SessionState,
                continuation,
                2,
            ).invokeSuspend(kotlin.Unit)

            else -> ItemLoader(
                receiver as LoadingGate,
                continuation,
                3,
            ).invokeSuspend(kotlin.Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val exporter = receiver as DiagnosticsExporter
                var value = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        label = 1
                        value = exporter.recordings.loadAll(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(value)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                (value as Iterable<RecordingFile>).map {
                    val mine = it
                    // Instant.now() is read once per item, so rows from one list can carry
                    // slightly different timestamps.
                    exporter.recordingRowJson(mine, "local", Instant.now())
                }
            }

            1 -> {
                val viewModel = receiver as ViewModelState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pending = viewModel.pendingRequest()
                        // With no pending request or no handler, the job ends at once with Unit.
                        // Label only moves to 1 when dispatch is actually called.
                        if (pending != null) {
                            val target = pending.first
                            val amount = pending.second.rawValue
                            val handler = viewModel.handler
                            if (handler != null) {
                                label = 1
                                if (handler.dispatch(target, amount, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                kotlin.Unit
            }

            2 -> {
                val session = receiver as SessionState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // If prepare returns without suspending, execution falls through to the
                        // dispatch below, just as a resume at label 1 does.
                        if (session.prepare(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }

                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        session.completed = true
                        return kotlin.Unit
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val pending = session.pendingRequest()
                if (pending != null) {
                    val key = pending.first
                    val amount = pending.second.rawValue
                    val handler = session.handler
                    if (handler != null) {
                        // Label 2 tells the resume to skip dispatching again and only mark the
                        // session completed.
                        label = 2
                        if (handler.dispatch(key, amount, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Reached whether or not anything was dispatched. A failure in prepare or dispatch
                // throws first and leaves completed unset.
                session.completed = true
                kotlin.Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val s = receiver as LoadingGate
                        label = 1
                        // 挂起，直到 sink 被恢复
                        val waiter = PendingContinuation(1, ContinuationUtils.intercepted(this))
                        waiter.start()
                        // Loading is shown and the waiter is stored in sink before the result
                        // check, so the sink is in place before this job suspends.
                        s.uiState.loading.setValue(true)
                        s.sink = waiter
                        if (waiter.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                kotlin.Unit
            }
        }
    }
}
