// Stand-in for animation-core's AnimationState.animateTo as ItemFactory.kt's copy of animateScrollToItem calls it
// (the state first, the target as an Int or Float, the default spring): hands on to the real animateTo.
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo

object AnimationRunner {
    suspend fun animateTo(
        state: AnimationState<Float, AnimationVector1D>,
        target: Number,
        sequentialAnimation: Boolean,
        block: AnimationScope<Float, AnimationVector1D>.() -> Unit
    ) {
        state.animateTo(target.toFloat(), sequentialAnimation = sequentialAnimation, block = block)
    }
}
