/*
 * Loads the chunk list for one task reference as a resumable state machine. It walks each scope
 * from the repository cache through runIfCurrent with a per-scope step, then runs one final body
 * step, then queries the chunk store by ref.id. label records which of these three suspension
 * points to resume from, and remaining keeps the scope iterator across the per-scope suspensions.
 * Before starting, ref and stamp must still be current, otherwise the result is null. run
 * publishes a non-null list to the cache and items, or posts a failure to errors, only while the
 * request is still current.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ChunkCollectCoroutine (
        val repository: ChunkRepository,
        val ref: TaskRef,
        val stamp: Long,
        continuation: Continuation<*>?
) : AbstractTypedContinuation(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Holds the unconsumed scopes while a per-scope step is suspended; it is cleared before the
     * final step because labels 2 and 3 do not read it.
     */
    private var remaining: Iterator<*>? = null
    /**
     * 0 = not started, 1 = inside the scope loop, 2 = final step, 3 = chunk query; run rejects any
     * other value.
     */
    private var label: Int = 0

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(continuation, coroutineScope) as ChunkCollectCoroutine).run(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return ChunkCollectCoroutine(repository, ref, stamp, completion)
    }

    override fun run(result: Any?): Any? {
        val state = label
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (state !in 1..3) {
            ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Cancellation is rethrown so the scope can cancel; any other throwable becomes a
        // ResultFailure that run reports instead of propagating.
        val outcome: Any? = try {
            val loaded = collect(state, result)
            if (loaded === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            loaded
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable2: Throwable) {
            ResultFailure(throwable2)
        }
        if (outcome !is ResultFailure) {
            val list = outcome as List<*>?
            if (ChunkRepository.isCurrent(repository, ref, stamp) && null != list) {
                repository.cache.results.post(list)
                repository.items.value = list
            }
        }
        val exceptionOrNull = ResultUnwrapper.exceptionOrNull(outcome)
        if (null != exceptionOrNull && ChunkRepository.isCurrent(repository, ref, stamp)) {
            repository.errors.post(exceptionOrNull)
        }
        return Unit
    }

    // Runs the per-scope steps, the final step and the chunk query, resuming at the given label.
    // Returns the loaded list, null when a step declined or the request is stale, or COROUTINE_SUSPENDED.
    private fun collect(state: Int, result: Any?): Any? {
        val iterator: Iterator<*>
        when (state) {
            0 -> {
                if (!ChunkRepository.isCurrent(repository, ref, stamp)) {
                    return null
                }
                iterator = (repository.cache.scopes.load() as Iterable<*>).iterator()
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // A false result from a resumed scope step ends the whole collection with null,
                // the same as a false returned without suspending in the loop below.
                if (!(result as Boolean)) {
                    return null
                }
                iterator = remaining as Iterator<*>
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return queryChunks(result)
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                return result as List<*>?
            }
        }
        while (iterator.hasNext()) {
            val scope = iterator.next() as TaskScope
            val builder = TaskStatusLambda(repository, ref, stamp, 0)
            val step = ChunkStepLambda(repository, ref, scope, null, 1)
            // The iterator and label are stored before the call so a suspended runIfCurrent
            // resumes in state 1 at the same position.
            remaining = iterator
            label = 1
            val passed = repository.runIfCurrent(ref, builder, step, this)
            if (passed === COROUTINE_SUSPENDED) {
                return passed
            }
            if (!(passed as Boolean)) {
                return null
            }
        }
        val builder = TaskStatusLambda(repository, ref, stamp, 1)
        val body = TaskBodyLambda(1, null)
        remaining = null
        label = 2
        val finished = repository.runIfCurrent(ref, builder, body, this)
        if (finished === COROUTINE_SUSPENDED) {
            return finished
        }
        return queryChunks(finished)
    }

    private fun queryChunks(finished: Any?): Any? {
        if (!(finished as Boolean)) {
            return null
        }
        val id = ref.id
        label = 3
        val rows = repository.chunkStore.database.runQuery(ChunkQueryLambda(id, null, null, 11), this)
        if (rows === COROUTINE_SUSPENDED) {
            return rows
        }
        return rows as List<*>?
    }
}
