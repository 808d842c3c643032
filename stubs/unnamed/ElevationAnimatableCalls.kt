// Stand-in for Animatable<Dp>'s members as SliderAnimation.kt (a state machine written out) calls them: the state
// read, and snapTo/animateTo with the frame as an explicit continuation. They hand on to the real Animatable and
// return COROUTINE_SUSPENDED when it suspends.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The animated value's state (Animatable.asState). */
val Animatable<Dp, AnimationVector1D>.state: State<Dp>
    get() = asState()

/** snapTo(target), resuming continuation when done. */
fun Animatable<Dp, AnimationVector1D>.snapTo(continuation: Continuation<Any?>, target: Dp): Any? =
    suspend { snapTo(target) }.startCoroutineUninterceptedOrReturn(continuation)

/** animateTo(target, spec), resuming continuation with the result when done. */
fun Animatable<Dp, AnimationVector1D>.animateTo(target: Dp, spec: TransitionSpec, continuation: Continuation<Any?>): Any? =
    suspend { animateTo(target, spec) }.startCoroutineUninterceptedOrReturn(continuation)
