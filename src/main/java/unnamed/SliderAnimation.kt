/*
 * Moves a slider's Dp animatable to a target position. It snaps when animation is disabled;
 * otherwise it picks a transition spec from the given interaction or from where the slider
 * currently rests. It runs as a resumable state machine: label 0 does the work, and labels 1 and 2
 * mark a resume after the snap or the animation, which just ends the job. If the current value
 * already equals the target, nothing is started.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SliderAnimation(
    val animatable: Animatable<Dp, AnimationVector1D>,
    val targetValue: kotlin.Float,
    val animationEnabled: kotlin.Boolean,
    val spec: SliderSpec,
    val startVelocity: Interaction?,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Any?>): Any? =
        (create(p2, p1) as SliderAnimation).invokeSuspend(Result.success(kotlin.Unit))

    override fun create(
        completion: kotlin.coroutines.Continuation<Any?>,
        value: Any?,
    ): kotlin.coroutines.Continuation<Any?> =
        SliderAnimation(
            animatable,
            targetValue,
            animationEnabled,
            spec,
            startVelocity,
            completion,
        )

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var transitionSpec: TransitionSpec? = null
        when (label) {
            0 -> {
                result.getOrThrow()
            }
            1 -> {
                result.getOrThrow()
                return kotlin.Unit
            }
            2 -> {
                result.getOrThrow()
                return kotlin.Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val current = (animatable.state.value as SliderPosition).value
        // Returning early here means no snap or animation is launched when the slider is already
        // at the target.
        if (SliderPosition.isEqual(current, targetValue)) return kotlin.Unit

        if (!animationEnabled) {
            label = 1
            if (animatable.snapTo(this, SliderPosition(targetValue)) !== COROUTINE_SUSPENDED) {
                return kotlin.Unit
            }
        } else {
            val latest = (animatable.state.value as SliderPosition).value
            // The event reflects the resting position: at 0 it is TimedEvent(0L), at
            // spec.matchValue it is MatchEvent, and anywhere else it is null.
            val event: Any? = if (SliderPosition.isEqual(latest, 0.0f)) {
                TimedEvent(0L)
            } else if (SliderPosition.isEqual(latest, spec.matchValue)) {
                MatchEvent()
            } else if (SliderPosition.isEqual(latest, 0.0f)) {
                ZeroEvent()
            } else {
                null
            }
            // Label is set before either call, so a resume after snapTo or animateTo lands in
            // label 2 and returns Unit.
            label = 2
            val defaultSpec = TransitionSpecs.defaultSpec
            val exitSpec = TransitionSpecs.exitSpec
            // 根据之前的事件或当前位置选择过渡动画
            val previous = startVelocity
            // A non-null startVelocity takes priority: one of the listed event types gets
            // exitSpec, and any other interaction gets no spec and snaps. Example: startVelocity
            // null at position 0 gives TimedEvent, so defaultSpec animates. A position that is
            // neither 0 nor matchValue gives a null event and snaps.
            if (previous != null) {
                if (previous is TimedEvent || previous is SecondaryEvent || previous is MatchEvent || previous is ZeroEvent) {
                    transitionSpec = exitSpec
                }
            } else if (event != null) {
                if (event is TimedEvent || event is SecondaryEvent) {
                    transitionSpec = defaultSpec
                } else if (event is MatchEvent) {
                    transitionSpec = TransitionSpecs.matchSpec
                } else if (event is ZeroEvent) {
                    transitionSpec = defaultSpec
                }
            }
            val outcome = if (transitionSpec != null) {
                animatable.animateTo(SliderPosition(targetValue), transitionSpec, continuation = this)
            } else {
                animatable.snapTo(this, SliderPosition(targetValue))
            }
            if (outcome !== COROUTINE_SUSPENDED) {
                return kotlin.Unit
            }
        }
        // Reached only when snapTo or animateTo suspended; the resume re-enters at label 1 or 2.
        return COROUTINE_SUSPENDED
    }
}
