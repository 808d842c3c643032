/*
 * Drives a float value toward zero frame by frame on the context's frame clock. The before-frame
 * callback runs through per-frame steps, and the after-frame callback runs after each frame. The
 * loop stops once the magnitude drops below 0.01, and one more frame runs if the value is not
 * exactly zero. The finally block resets the timing state and the flag even on cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimatedFloat(animationSpec: StateValue) {

    var isAnimating = false
    var animatable = 0f

    val mutatorMutex = animationSpec.vectorize(ColorFactory.floatConverter)
    var lastFrameTime = Long.MIN_VALUE
    var velocity = ZERO_VALUE

    suspend fun animateToZero(
        beforeFrame: FrameDeltaCallback,
        afterFrame: FrameEndCallback
    ) {
        if (isAnimating) {
            ClockSource.warn("animateToZero called while previous animation is running")
        }
        // A duration scale of 0 ends the loop after a single frame.
        val durationScale = coroutineContext[ContextKeys.durationScale]?.scaleFactor ?: 1.0f
        isAnimating = true

        try {
            while (abs(animatable) >= 0.01f) {
                FrameClocks.get(coroutineContext).awaitFrame(FrameStep(this, durationScale, beforeFrame))
                afterFrame.invoke()
                if (durationScale == 0.0f) {
                    break
                }
            }
            if (abs(animatable) != 0.0f) {
                FrameClocks.get(coroutineContext).awaitFrame(SelectorCallback(16, this, beforeFrame))
                afterFrame.invoke()
            }
        } finally {
            // 动画结束或被取消时自动清理
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO_VALUE
            isAnimating = false
        }
    }

    companion object {
        val ZERO_VALUE = ZeroValue(0f)
    }

}
