@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for the frame block of foundation's animateScrollToItem (the search pass) that ItemFactory.kt's copy
// passes to each animateTo: scrolls by the animation's step toward the target (clamped to it), stops at the list's
// end or past the bound distance, teleports when the item is more than 100 items away after two passes, snaps when
// it overshot the item, and throws ItemFoundInScroll with the remaining distance once the item is visible.
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.layout.ItemFoundInScroll

class ScrollStepLambda(
    private val scope: LazyScrollScope,
    private val index: Int,
    private val target: Float,
    private val previous: FloatHolder,
    private val loop: BooleanHolder,
    private val forward: Boolean,
    private val boundDistance: Float,
    private val loops: IntHolder,
    private val scrollOffset: Int,
    private val anim: ValueHolder
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(step: AnimationScope<Float, AnimationVector1D>) {
        if (!isWithinRange(scope, index)) {
            val coerced = if (target > 0) step.value.coerceAtMost(target) else step.value.coerceAtLeast(target)
            val delta = coerced - previous.value
            val consumed = scope.scrollBy(delta)
            if (!isWithinRange(scope, index) && !isBeyondTarget(forward, scope, index)) {
                if (delta != consumed) {
                    step.cancelAnimation()
                    loop.value = false
                    return
                }
                previous.value += delta
                if (forward) {
                    if (step.value > boundDistance) step.cancelAnimation()
                } else if (step.value < -boundDistance) {
                    step.cancelAnimation()
                }
                if (forward) {
                    if (loops.value >= 2 && index - scope.lastVisibleItemIndex() > 100) {
                        scope.snapToItem(index - 100, 0)
                    }
                } else if (loops.value >= 2 && scope.state.firstVisibleItemIndex - index > 100) {
                    scope.snapToItem(index + 100, 0)
                }
            }
        }
        if (isBeyondTarget(forward, scope, index)) {
            scope.snapToItem(index, scrollOffset)
            loop.value = false
            step.cancelAnimation()
        } else if (isWithinRange(scope, index)) {
            @Suppress("UNCHECKED_CAST")
            throw ItemFoundInScroll(LazyScrollScope.distanceToItem(scope, index), anim.value as FloatAnimState)
        }
    }
}
