/*
 * Waits 15 seconds, then reports a "timeout" for this generation, but only if the controller is
 * still on that generation and still loading. Cancelling the job during the wait ends it before
 * any check.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The prepare timeout of AudioPlaybackController (launched by prepare with kind 1): if the source is
 * still loading in the same generation when the time is up, the prepare fails with stage "timeout"
 * (its own message; the next source is tried). PreparedListener cancels it once the player is
 * prepared. The time is chosen. [kind] and [completion] are the Kotlin lambda's.
 */
class PrepareJobBlock(
    val controller: AudioPlaybackController,
    val generation: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(PREPARE_TIMEOUT_MS)
        // A newer generation means another source is loading, and a state other than LOADING means
        // this prepare already settled, so either case leaves the controller alone.
        if (controller.generation == generation && controller.state.value == LoadState.LOADING) {
            controller.handleError("timeout", generation)
        }
    }

    companion object {
        private const val PREPARE_TIMEOUT_MS = 15_000L
    }
}
