/*
 * Drives a scroll toward a target that may keep moving. Each pass measures the gap from the
 * animated value to the target, then either jumps by one step and animates the rest or applies the
 * gap at once, and finally waits to see whether another pass is needed. The target, state and
 * config are held in shared refs, so the frame and settle callbacks given them work on the same
 * values. The loop repeats while again ends up true.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollAnimationJob(
    @JvmField val target: Ref.FloatRef,
    @JvmField val state: Ref.ObjectRef<AnimatedValue>,
    @JvmField val config: Ref.ObjectRef<ScrollConfig>,
    @JvmField val step: Float,
    @JvmField val animator: ScrollAnimator,
    @JvmField val speed: Float,
    @JvmField val position: ScrollTarget,
) : suspend (ScrollingScope) -> Unit {
    override suspend fun invoke(scope: ScrollingScope) {
        val again = Ref.BooleanRef()
        again.element = true
        while (again.element) {
            again.element = false
            val remaining = target.element - (state.element.valueState.value as Number).toFloat()
            // Large distances jump by one step and animate the rest; otherwise the remainder is applied at once.
            if (!config.element.immediate && !(Math.abs(remaining) < step)) {
                val delta = Math.signum(remaining) * step
                animator.applyDelta(scope, delta)
                val current = state.element
                val moved = SharedUtils.copyWithValue(current, (current.valueState.value as Number).toFloat() + delta)
                state.element = moved
                // Example: target 300, value 0, step 100 and speed 5 give a jump of 100, then
                // round(200 / 5) = 40 ms of tween, capped at 100.
                var duration = MathUtil.roundToInt(Math.abs(target.element - (moved.valueState.value as Number).toFloat()) / speed)
                if (duration > 100) {
                    duration = 100
                }
                val animated = state.element
                val end = target.element
                val onStep = AnimationStepBlock(animator, config, target, position, again, 3)
                val lastValue = Ref.FloatRef()
                lastValue.element = (animated.valueState.value as Number).toFloat()
                val spec = AnimationSpecs.tween(duration, Easings.scrollEasing, 2)
                Animations.animateTo(animated, end, spec, true, AnimationFrameBlock(lastValue, animator, scope, onStep, 6))
                // If no frame callback asked for another pass, the settle wait gets whatever is
                // left of 50 ms; with the 40 ms above, that is 10.
                if (!again.element) {
                    again.element = ScrollAnimator.awaitSettle(animator, config, target, position, state, 50L - duration)
                }
            } else {
                animator.applyDelta(scope, remaining)
                // Here the settle wait gets the full 50 ms, and its result alone decides whether
                // the loop runs again.
                again.element = ScrollAnimator.awaitSettle(animator, config, target, position, state, 50L)
            }
        }
    }
}
