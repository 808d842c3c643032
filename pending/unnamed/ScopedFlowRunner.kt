/*
 * Runs as one of three flow collectors, picked by `state`, with every constructor argument untyped
 * and cast to what that branch needs. With state 0 each value starts a new coroutine, but only
 * after the job from the previous value is cancelled and joined, so at most one runs at a time.
 * With state 1 a Boolean picks between two zn1 calls. Any other state counts press, hover and
 * focus interactions in Ref.IntRef counters kept across emits and copies the derived flags into a
 * DefaultDebugIndicationInstance.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * The caller must pass the arguments in the positions its `state` branch casts them from, or emit
 * throws ClassCastException.
 */
class ScopedFlowRunner(
    @JvmField val scope: Any?,
    @JvmField val context: Any?,
    @JvmField val block: Any?,
    @JvmField val owner: Any?,
    @JvmField val state: Int,
) : FlowCollector<Any?> {
    // `state` selects which of the three merged collectors this instance acts as.
    override suspend fun emit(value: Any?) {
        when (this.state) {
            0 -> {
                val previousRef = scope as Ref.ObjectRef<Job?>
                val previous = previousRef.element
                // On the first emit the ref is still null and nothing is cancelled; after that,
                // join waits until the old block has finished before the new one is launched.
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // The trailing 1 marks the launch context as defaulted.
                val started = Alignments.launch(
                    context as CoroutineScope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    ScopedFlowBlock(
                        block as ChannelFlowTransformLatest<Any?, Any?>,
                        owner as FlowCollector<Any?>,
                        value,
                        null,
                    ),
                    1,
                )
                // Kept in the shared ref so the next emit can cancel this launch.
                previousRef.element = started
                return Unit
            }

            1 -> {
                val active = value as Boolean
                val target = block as xh3
                val canvasState = scope as bk1
                val console = owner as h91
                // zn1.N runs only when the value is true and canvasState.b() is also true; if
                // either is false, zn1.s runs.
                if (active && canvasState.b()) {
                    zn1.N(context as ki3, canvasState, target.n(), console, target.b)
                } else {
                    zn1.s(canvasState)
                }
                return Unit
            }

            else -> {
                val event = value as Interaction
                val primary = block as Ref.IntRef
                val secondary = context as Ref.IntRef
                val touches = scope as Ref.IntRef
                // Counts, not flags, keep overlapping sources: Press, Press, Release leaves
                // touches at 1, so pressedNow stays true; any other interaction type changes no
                // counter.
                when (event) {
                    is PressInteraction.Press -> touches.element += 1
                    is PressInteraction.Release -> touches.element -= 1
                    is PressInteraction.Cancel -> touches.element -= 1
                    is HoverInteraction.Enter -> secondary.element += 1
                    is HoverInteraction.Exit -> secondary.element -= 1
                    is FocusInteraction.Focus -> primary.element += 1
                    is FocusInteraction.Unfocus -> primary.element -= 1
                }
                val pressedNow = touches.element > 0
                val hoveredNow = secondary.element > 0
                val focusedNow = primary.element > 0
                val state = owner as DefaultDebugIndicationInstance
                var changed = false
                if (state.isPressed != pressedNow) {
                    state.isPressed = pressedNow
                    changed = true
                }
                if (state.isHovered != hoveredNow) {
                    state.isHovered = hoveredNow
                    changed = true
                }
                if (state.isFocused != focusedNow) {
                    state.isFocused = focusedNow
                    changed = true
                }
                // Redraw happens only if at least one of the three flags actually changed.
                if (changed) {
                    Alignments.invalidateDraw(state)
                }
                return Unit
            }
        }
    }
}
