/*
 * Sets the coroutine's velocity, target and running flag, snapshots the current animation state
 * into a run, and animates it toward the spec's target under a timeout. endAnimation is called
 * after a normal finish and on cancellation, and the outcome pairs the run with the way it ended.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimedCollectJob(
    private val coroutine: CoroutineManagerKt,
    private val initialVelocity: Any?,
    private val spec: TargetedSpec,
    private val timeoutMs: Long,
    private val block: ReadSessionCollectorKt
) {
    suspend fun invoke(): AnimationOutcome {
        try {
            coroutine.animationState.velocity = coroutine.converter.toVector.invoke(initialVelocity) as MotionVector
            coroutine.targetState.value = spec.targetValue
            coroutine.runningState.value = true
            val current = coroutine.animationState
            val run = AnimationRun(
                current.converter,
                current.valueState.value,
                copyVector(current.velocity),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.isRunning
            )
            val bound = BoundFlag()
            runAnimation(run, spec, timeoutMs, FrameStep(coroutine, run, block, bound, 0))
            // If bound.reached is true after the run, the reason is BoundReached, otherwise
            // Finished.
            val reason = if (bound.reached) EndReason.BoundReached else EndReason.Finished
            coroutine.endAnimation()
            return AnimationOutcome(run, reason)
        } catch (e: CancellationException) {
            coroutine.endAnimation()
            throw e
        }
    }
}
