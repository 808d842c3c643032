// Stand-in for animation-core's internal `CoroutineContext.durationScale` (SuspendAnimation.kt), which
// SpeechLevelTask.kt reads: the context's MotionDurationScale factor, 1 when it has none.
@file:JvmName("DurationScale")

package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

val CoroutineContext.durationScale: Float
    get() {
        val scale = this[MotionDurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f) { "negative scale factor" }
        return scale
    }
