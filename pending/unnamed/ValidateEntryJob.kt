/*
 * Runs as a coroutine body that takes the session's lock and checks that the given zip path and
 * controller are still the tracked, active and running entry. It then passes the offset and
 * compressed size to that entry's tracker. Once the tracker reports completion, it atomically
 * clears the recording jobs in the session state and publishes the new state. invoke starts a
 * fresh copy made by create. invokeSuspend is a state machine: label 0 saves the locals into
 * fields and may suspend on the lock, and label 1 restores them after resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that, while holding the session lock, records progress for the
 * active entry and updates the session state once the tracker reports completion.
 */
public class ValidateEntryJob(
    @JvmField public val recorderSession: RecorderSession,
    @JvmField public val zipPath: String,
    @JvmField public val entry: RecordingController,
    @JvmField public val offset: Long,
    @JvmField public val compressedSize: Long,
    af: Continuation<*>?
) : AbstractTypedContinuation(2, af), BinaryFunction {

    /**
     * The saved fields hold the locals across the suspension at lock(); they are written only in
     * state 0 and read back only in state 1.
     */
    @JvmField
    public var savedLock: LockHolder? = null

    @JvmField
    public var savedSession: RecorderSession? = null

    @JvmField
    public var savedZipPath: String? = null

    @JvmField
    public var savedEntry: RecordingController? = null

    @JvmField
    public var savedOffset: Long = 0L

    @JvmField
    public var savedCompressedSize: Long = 0L

    /**
     * 0 before the first run and 1 while waiting for the lock; any other value is rejected as a
     * resume before invoke.
     */
    @JvmField
    public var label: Int = 0

    override fun create(af: Continuation<*>?, o: Any?): Continuation<*> {
        return ValidateEntryJob(recorderSession, zipPath, entry, offset, compressedSize, af)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // Each invocation runs on a new instance, so the saved fields and label never carry over
        // between calls.
        return (create(p2 as Continuation<*>?, scope) as ValidateEntryJob).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(suspendResult: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val session: RecorderSession
        val lockHolder: LockHolder
        val currentZipPath: String
        val currentEntry: RecordingController
        val currentOffset: Long
        val currentCompressedSize: Long
        when (label) {
            0 -> {
                session = recorderSession
                lockHolder = session.lockHolder
                currentZipPath = zipPath
                currentEntry = entry
                currentOffset = offset
                currentCompressedSize = compressedSize
                savedLock = lockHolder
                savedSession = session
                savedZipPath = currentZipPath
                savedEntry = currentEntry
                savedOffset = currentOffset
                savedCompressedSize = currentCompressedSize
                label = 1
                // If lock() does not suspend, execution falls straight through to the checks with
                // the locals already set.
                if (lockHolder.lock(this) === suspended) return suspended
            }

            1 -> {
                // A failed resumption is rethrown here, before the try block, so unlock is never
                // called for a lock that was not acquired.
                ResultChecks.throwOnFailure(suspendResult)
                currentCompressedSize = savedCompressedSize
                currentOffset = savedOffset
                currentEntry = savedEntry!!
                currentZipPath = savedZipPath!!
                session = savedSession!!
                lockHolder = savedLock!!
            }

            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            // Every early return still passes through finally, which releases the lock.
            if (!session.isTracking(currentZipPath, currentEntry)) return Unit
            if (session.stopped.get()) return Unit
            val active = session.activeEntry
            // The active entry must match both by path and by identity of the controller.
            if (active == null || !active.path.equals(currentZipPath) || active.controller !== currentEntry) {
                return Unit
            }
            val status = currentEntry.status()
            if (status.isClosed || status.isPaused || status.isFailed) return Unit
            active.tracker.record(currentOffset, currentCompressedSize)
            if (active.tracker.isComplete) {
                loop@ while (true) {
                    val oldState = session.state.get() as RecorderSessionState
                    // Stops if the state now belongs to a different path or controller, so a
                    // completion never clears another recording's state.
                    if (oldState.path != currentZipPath || session.activeController !== currentEntry) break
                    val newState = oldState.copy(recordingJob = null, stopState = true, recordingStatusJob = null, jobState = ClaimStatus.NONE)
                    val atomicRef = session.state
                    // Retry while the state is unchanged; reload it if another writer replaced it.
                    do {
                        if (atomicRef.compareAndSet(oldState, newState)) {
                            // The state is published only after a successful swap, so each new
                            // state is published once.
                            session.stateSink.publish(newState)
                            break@loop
                        }
                    } while (atomicRef.get() === oldState)
                }
            }
            return Unit
        } finally {
            lockHolder.unlock(null)
        }
    }
}
