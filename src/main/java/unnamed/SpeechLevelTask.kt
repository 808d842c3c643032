/*
 * Runs one of two animation jobs, depending on which constructor built it. The holder form
 * animates the holder's Animatable to the target level with the given spec. The ticker form calls
 * the ticker once per frame until the scope is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SpeechLevelTask {
    private val caseIndex: Int
    private val dependency: Any?
    private var source: Any? = null
    private var level: Float = 0f

    constructor(ticker: FrameTicker) {
        caseIndex = 1
        dependency = ticker
    }

    constructor(holder: LevelAnimationHolder, level: Float, spec: AnimationSpec<Float>) {
        caseIndex = 0
        source = holder
        this.level = level
        dependency = spec
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun runAll(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val animatable = (source as LevelAnimationHolder).animatable as Animatable<Float, AnimationVector1D>
                animatable.animateTo(level, dependency as AnimationSpec<Float>)
            }
            else -> {
                source = scope
                // In the ticker case, level is reused to hold the context's durationScale. It is
                // read once before the loop, so later scale changes are not picked up.
                level = scope.coroutineContext.durationScale
                // 协程存活期间逐帧回调，直到作用域被取消。
                while (scope.isActive) {
                    val ticker = dependency as FrameTicker
                    val durationScale = level
                    withFrameNanos { frameTimeNanos -> ticker.onFrame(frameTimeNanos, durationScale) }
                }
            }
        }
    }
}
