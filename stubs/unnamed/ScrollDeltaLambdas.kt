// Stand-in for the frame block of foundation's animateScrollToItem (kind 1: the final pass to the found item) that
// ItemFactory.kt's copy passes to animateTo: scrolls by the animation's step, clamped to the item's offset, and
// stops at the list's end or where the spring would overshoot.
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

@Suppress("UNUSED_PARAMETER")
class ScrollDeltaLambdas(
    private val offset: Int,
    private val previous: FloatHolder,
    private val scope: LazyScrollScope,
    kind: Int
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(step: AnimationScope<Float, AnimationVector1D>) {
        val target = offset.toFloat()
        val coerced = when {
            target > 0 -> step.value.coerceAtMost(target)
            target < 0 -> step.value.coerceAtLeast(target)
            else -> 0.0F
        }
        val delta = coerced - previous.value
        val consumed = scope.scrollBy(delta)
        if (delta != consumed || coerced != step.value) {
            step.cancelAnimation()
        }
        previous.value += consumed
    }
}
