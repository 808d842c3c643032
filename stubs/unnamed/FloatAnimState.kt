package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** Stands in for the shrunk name of animation-core's AnimationState of a Float, which it is. */
typealias FloatAnimState = AnimationState<Float, AnimationVector1D>
