/*
 * Saves a finished phone recording. Under recordingService.lock it adds targetFile as the last
 * session segment with its duration, finishes the session, and hands the segment files, sourceFile
 * and the state store to a SuspendBlock run with withContext on DispatcherRef.instance. Label 1
 * resumes after acquiring the lock and label 2 resumes after the write; sink keeps the lock across
 * those suspensions. On success it stamps sourceFile's modification time and sets an idle state,
 * and on failure it sets an error state carrying the message.
 */
package unnamed

import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SaveRecordingCoroutine(
    val recordingService: PhoneRecordingService,
    val sourceFile: File,
    val session: RecordingSession?,
    val targetFile: File?,
    continuation: Continuation<*>?
) : AbstractTypedContinuation(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Lock taken before the first suspension, released once the locked section is done.
    private var sink: LockHolder? = null
    private var label: Int = 0

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(continuation, coroutineScope) as SaveRecordingCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return SaveRecordingCoroutine(recordingService, sourceFile, session, targetFile, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val recordingService = this.recordingService
        val state = label
        if (state == 0) {
            result.getOrThrow()
        } else if (state != 1 && state != 2) {
            ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val outcome: Any? = try {
            val lock: LockHolder
            if (state == 0) {
                // The lock is kept in sink before locking so a resume at label 1 or 2 unlocks the
                // same holder.
                lock = recordingService.lock
                sink = lock
                label = 1
                if (lock.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                lock = sink as LockHolder
                if (state == 1) {
                    result.getOrThrow()
                }
            }
            try {
                if (state == 2) {
                    result.getOrThrow()
                } else {
                    // session and targetFile must be non-null here; requireNotNull throws
                    // IllegalArgumentException, which unlocks and ends as an error state.
                    val session = requireNotNull(this.session)
                    val targetFile = requireNotNull(this.targetFile)
                    session.addSegment(targetFile, PhoneRecordingService.readDurationMillis(recordingService, targetFile)); session.finish()
                    val snapshot = session.snapshot()
                    val store = recordingService.stateStore
                    val segments = snapshot.segments
                    val files = ArrayList<Any?>(CollectionUtils.sizeOrDefault(segments))
                    for (segment in segments) {
                        files.add(segment.file)
                    }
                    label = 2
                    val written = CoroutineBuilders.withContext(
                        DispatcherRef.instance,
                        SuspendBlock(files, sourceFile, store, null, 3),
                        this
                    )
                    if (written === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            } catch (throwable: Throwable) {
                // Unlocks on failure as well, so a failed write or a cancellation does not leave
                // the lock held by this coroutine.
                lock.unlock(null)
                throw throwable
            }
            lock.unlock(null)
            sourceFile.setLastModified(System.currentTimeMillis())
            val stateFlow = PhoneRecordingService.recordingState
            // compareAndSet from null only: if recordingState already holds a value, it is left as
            // it is.
            stateFlow.compareAndSet(null, RecordingStatusIdle(sourceFile))
            Unit
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable2: Throwable) {
            ResultFailure(throwable2)
        }
        val failure = ResultUnwrapper.exceptionOrNull(outcome)
        if (failure != null) {
            // Falls back to a fixed message when the exception has none.
            val message = failure.message ?: "录音保存失败"
            val stateFlow = PhoneRecordingService.recordingState
            val error = RecordingStatusError(message)
            stateFlow.compareAndSet(null, error)
        }
        // Runs on both the success and failure paths; cancellation is rethrown earlier and skips
        // this step.
        recordingService.stopForeground(1)
        recordingService.stopSelf()
        return Unit
    }
}
