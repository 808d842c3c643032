/*
 * Runs one recording view model action, chosen by `variant`, as a coroutine body. Most variants
 * collect a coordinator, repository or chat flow into a handler block. Others call a repository
 * operation and report the outcome through `showToast`, run a one-second timer loop or clear a
 * toast after two seconds. `invoke` makes a fresh instance through `create`, and
 * `invokeSuspend(Result)` starts the suspend overload against that instance's completion. Every
 * branch that catches errors rethrows `CancellationException`, so cancelling the scope stops the
 * action instead of turning the cancellation into a toast.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.RecordingState3 as OperationState
import unnamed.SuspendBuilders as ParallelBuilders
import unnamed.RecorderFlowBlock as SuspendBlock
import unnamed.RecorderWriteBlock as WriteQueueBlock
import unnamed.RecorderEventCollector as ViewModelCollector

/**
 * Because it implements `Function2` over a `CoroutineScope` and a completion, one configured
 * instance can start the same action many times; `create` does not keep the scope.
 */
class RecorderActionContinuation(
    val recorder: RecordingViewModel,
    completion: Continuation<Any?>?,
    val variant: Int
) : AbstractTypedContinuation(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>?
    ): Any? {
        val continuation = create(completion, scope) as RecorderActionContinuation
        if (variant == 1) {
            // This collection never finishes on its own, so the caller always sees a suspension.
            continuation.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return continuation.invokeSuspend(Result.success(Unit))
    }

    /** Runs the action below as this coroutine's body, completing into this continuation's completion. */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here before the action runs.
        result.getOrThrow()
        val body: suspend () -> Any? = { invokeSuspend(Unit as Any?) }
        // Returns `COROUTINE_SUSPENDED` if the action suspends; otherwise it returns the action's
        // value directly.
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return RecorderActionContinuation(recorder, completion as Continuation<Any?>?, variant)
    }

    suspend fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> {
                ParallelBuilders.collectFlow(recorder.cardSyncCoordinator.status, SuspendBlock(recorder, null, 0))
                Unit
            }

            1 -> {
                recorder.cardSyncCoordinator.events.collect(ViewModelCollector(1, recorder))
            }

            2 -> {
                ParallelBuilders.collectFlow(recorder.recordingRepository.connectionEvents(), SuspendBlock(recorder, null, 1))
                Unit
            }

            // Unlike variant 10, a failed reconnect here is swallowed without a toast.
            3 -> run {
                try {
                    recorder.recordingRepository.reconnect()
                    Unit
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (_: Throwable) {
                    Unit
                }
            }

            4 -> {
                ParallelBuilders.collectFlow(recorder.recordingRepository.cardState(), SuspendBlock(recorder, null, 2))
                Unit
            }

            5 -> {
                ParallelBuilders.collectFlow(recorder.recordingRepository.recordingFiles(), SuspendBlock(recorder, null, 3))
                Unit
            }

            6 -> {
                ParallelBuilders.collectFlow(recorder.recordingRepository.deviceInfo(), WriteQueueBlock(recorder, null, 1))
                Unit
            }

            7 -> {
                ParallelBuilders.collectFlow(recorder.recordingRepository.transferState(), SuspendBlock(recorder, null, 4))
                Unit
            }

            8 -> {
                ParallelBuilders.collectFlow(recorder.chatClient.updatedRecordings, SuspendBlock(recorder, null, 5))
                Unit
            }

            9 -> run {
                // The file store is reset before unbinding, so the reset takes effect even if
                // `unbind` fails.
                recorder.fileStore.reset()
                try {
                    recorder.recordingRepository.unbind()
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (cause: Throwable) {
                    recorder.showToast(cause.message ?: "解除绑定失败")
                    // Returning from `invokeSuspend` skips the success toast below.
                    return Unit
                }
                recorder.showToast("已解除录音卡绑定")
                Unit
            }

            10 -> run {
                try {
                    recorder.recordingRepository.reconnect()
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (cause: Throwable) {
                    recorder.showToast(cause.message ?: "录音卡重连失败")
                    return Unit
                }
                recorder.showToast("正在重新连接录音卡")
                Unit
            }

            // The outer `finally` sets `READY` and refreshes on every exit, including the early
            // return and cancellation, so the success path refreshes the card state twice.
            11 -> run {
                try {
                    try {
                        recorder.recordingRepository.confirmRecordingState()
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (cause: Throwable) {
                        recorder.refreshCardState()
                        recorder.showToast(cause.message ?: "录音卡状态确认失败，请保持连接后重试")
                        return Unit
                    }
                    recorder.refreshCardState()
                    val snapshot = recorder.recordingRepository.cardState().value
                    recorder.showToast(
                        when {
                            snapshot.pendingConfirmation || snapshot.confirming -> "录音卡状态仍待确认，请保持连接后重试"
                            snapshot.recordingState == RecordingState.IDLE -> "录音卡当前没有进行中的录音"
                            else -> recorder.buildUiSnapshot().title
                        }
                    )
                } finally {
                    recorder.cardRecordingState.value = OperationState.READY
                    recorder.refreshCardState()
                }
                Unit
            }

            12 -> run {
                try {
                    recorder.recordingRepository.startScan()
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (cause: Throwable) {
                    recorder.showToast(cause.message ?: "无法搜索录音卡")
                    return Unit
                }
                Unit
            }

            13 -> run {
                try {
                    recorder.recordingRepository.stopScan()
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (cause: Throwable) {
                    recorder.showToast(cause.message ?: "停止搜索失败")
                    return Unit
                }
                Unit
            }

            14 -> {
                // `isRunning` is checked again after each one-second tick, so the loop ends within
                // about a second of the timer stopping.
                while (recorder.timerState().isRunning) {
                    ParallelBuilders.delay(1000L)
                    recorder.updateTimer()
                }
                Unit
            }

            else -> {
                if (recorder.toastMessage.value == null) {
                    return Unit
                }
                ParallelBuilders.delay(2000L)
                recorder.showToast(null)
                Unit
            }
        }
    }
}
