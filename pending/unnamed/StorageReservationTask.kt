/*
 * Reports that realtime recording is blocked on storage, doing so under the recorder session's
 * lock and only while blockReported is still false. Each run suspends on the lock, saving its
 * locals into fields so the resumed path can restore them. It then checks that the session still
 * matches the path and request, flips blockReported, and updates the session status, the shared
 * state and the event log. Kind 0 picks a storage-low or a local-write/queue-overflow report from
 * the request's timeOverflow option. Every other kind always reports a rejected storage
 * reservation. The lock is released in finally whether the report succeeds or throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StorageReservationTask(
    val manager: RecorderSession,
    val path: String,
    val request: RecordingController,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * These fields hold the lock and the inputs across the suspension in lock(); phase 1 restores
     * them before continuing.
     */
    private var guard: LockHolder? = null
    private var previousOwner: RecorderSession? = null
    private var storageKey: String? = null
    private var previousRequest: RecordingController? = null
    /**
     * Phase is 0 before taking the lock and 1 after resuming from it; any other value raises an
     * error.
     */
    private var phase: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(
            p2,
            p1
        ) as StorageReservationTask).invokeSuspend(Unit)

    /**
     * The copy keeps kind 0 as 0 and turns any other kind into 1.
     */
    override fun create(completion: Continuation<Any?>, o: Any?): Continuation<Any?> = StorageReservationTask(
        this.manager,
        this.path,
        this.request,
        completion,
        if (this.kind == 0) 0 else 1,
    )

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var targetState = this.request
                var p2 = this.path
                var recorderState = this.manager
                val reason = CardError.STORAGE_RESERVATION_EXHAUSTED
                val gate: LockHolder
                when (this.phase) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        gate = recorderState.lock
                        this.guard = gate
                        this.previousOwner = recorderState
                        this.storageKey = p2
                        this.previousRequest = targetState
                        phase = 1
                        if (gate.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        targetState = previousRequest!!
                        p2 = storageKey!!
                        recorderState = previousOwner!!
                        gate = guard!!
                        ResultChecks.throwOnFailure(result)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // 每个会话只上报一次存储阻塞
                    if (recorderState.matches(p2, targetState) && recorderState.blockReported.compareAndSet(false, true)) {
                        val isTimeOverflow = targetState.options().timeOverflow
                        // Example: timeOverflow true gives STORAGE_LOW, card error
                        // STORAGE_RESERVATION_EXHAUSTED and REALTIME_STORAGE_BLOCKED. False gives
                        // LOCAL_WRITE_FAILED, LOCAL_WRITE_OR_QUEUE_FAILURE and
                        // REALTIME_QUEUE_OVERFLOW.
                        val errorCode = if (isTimeOverflow) {
                            AppendFailureReason.STORAGE_LOW
                        } else {
                            AppendFailureReason.LOCAL_WRITE_FAILED
                        }
                        recorderState.sessions.updateStatus(
                            p2,
                            RecordingStatus.AWAITING_CARD_FILE,
                            if (isTimeOverflow) reason else CardError.LOCAL_WRITE_OR_QUEUE_FAILURE,
                        )
                        // The new state is a copy of the current one with only status and failure
                        // reason replaced, so every other field carries over.
                        recorderState.updateState(
                            recorderState.currentState().copy(
                                recordingStatus = RecordingStatus.AWAITING_CARD_FILE,
                                appendFailureReason = errorCode,
                            ),
                        )
                        recorderState.logEvent(
                            if (isTimeOverflow) {
                                SessionEventType.REALTIME_STORAGE_BLOCKED
                            } else {
                                SessionEventType.REALTIME_QUEUE_OVERFLOW
                            },
                            p2,
                            detail = RecorderSession.describe(
                                targetState,
                            ),
                        )
                    }
                } finally {
                    // Unlocking in finally keeps the lock from staying held if a status update or
                    // the log call throws.
                    gate.unlock(null)
                }
                return Unit
            }

            else -> {
                var loading = this.request
                var path = this.path
                var owner = this.manager
                val gate: LockHolder
                when (this.phase) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        gate = owner.lock
                        this.guard = gate
                        this.previousOwner = owner
                        this.storageKey = path
                        this.previousRequest = loading
                        phase = 1
                        if (gate.lock(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        loading = previousRequest!!
                        path = storageKey!!
                        owner = previousOwner!!
                        gate = guard!!
                        ResultChecks.throwOnFailure(result)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Same guard as kind 0, but the outcome is fixed:
                    // STORAGE_RESERVATION_EXHAUSTED, STORAGE_LOW, and a blocked-storage event with
                    // a constant detail string.
                    if (owner.matches(path, loading) && owner.blockReported.compareAndSet(false, true)) {
                        owner.sessions.updateStatus(
                            path,
                            RecordingStatus.AWAITING_CARD_FILE,
                            CardError.STORAGE_RESERVATION_EXHAUSTED,
                        )
                        owner.updateState(
                            owner.currentState().copy(
                                recordingStatus = RecordingStatus.AWAITING_CARD_FILE,
                                appendFailureReason = AppendFailureReason.STORAGE_LOW,
                            ),
                        )
                        owner.logEvent(
                            eventType = SessionEventType.REALTIME_STORAGE_BLOCKED,
                            path = path,
                            detail = "storageReservationRejected",
                        )
                    }
                } finally {
                    // Released in finally for the same reason as in kind 0.
                    gate.unlock(null)
                }
                return Unit
            }
        }
    }
}
