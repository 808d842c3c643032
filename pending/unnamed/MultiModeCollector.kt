/*
 * Acts as a flow collector whose emit behaviour is picked by mode, with list and state re-cast to
 * whatever that mode expects. Mode 0 captures the first value that matches a predicate and aborts
 * the flow. Mode 1 runs a hook and then forwards. Modes 2, 3 and 5 fold Interaction streams into a
 * focus flag, a ripple state-layer alpha and a pressed flag. Mode 4 animates or snaps an offset,
 * and any other mode delegates to a TargetUpdater. Constructor values that don't fit the mode fail
 * with ClassCastException on the first emit.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class MultiModeCollector(
    val mode: Int,
    val list: Any?,
    val state: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The predicate may suspend; values it rejects are dropped and collection
                // continues.
                val predicate = list as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    // Storing before throwing means the ObjectRef already holds the matched value
                    // when the signal propagates out of collect.
                    throw AbortFlowSignal(this)
                }
            }
            1 -> {
                val downstream = list as FlowCollector<Any?>
                (state as EmissionHook).onEmit(value)
                downstream.emit(value)
            }
            2 -> {
                val interaction = value as Interaction
                val interactions = list as ArrayList<Interaction>
                // Unfocus removes the Focus instance it carries, so the flag stays true while any
                // focus lacks its unfocus: Focus A, Focus B, Unfocus A leaves one entry and true.
                if (interaction is FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                }
                (state as MutableState<Boolean>).value = !interactions.isEmpty()
            }
            3 -> {
                val interaction = value as Interaction
                val node = list as RippleNode
                // Press interactions bypass the state layer: they go to the node now if it has a
                // valid size, otherwise they wait in pendingInteractions.
                if (interaction is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                    return
                }
                val scope = state as CoroutineScope
                var existing = node.stateLayer
                var targetAlpha = 0.0f
                // The state layer is created lazily on the first non-press interaction, fully
                // transparent and with an empty list, and a redraw is requested.
                if (existing == null) {
                    val bounded = node.bounded
                    val rippleAlpha = node.rippleAlpha
                    existing = RippleStateLayer()
                    existing.bounded = bounded
                    existing.rippleAlpha = rippleAlpha
                    existing.animatedAlpha = Animatable(0.0f)
                    existing.interactions = ArrayList<Interaction>()
                    node.invalidateDraw()
                    node.stateLayer = existing
                }
                val stateLayer: RippleStateLayer = existing
                val interactions = stateLayer.interactions as ArrayList<Interaction>
                // Start-type interactions are appended and end-type ones remove their paired start
                // object, so the list holds only active interactions in arrival order; unlisted
                // kinds return without any change.
                if (interaction is HoverInteraction.Enter) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is DragInteraction.Start) {
                    interactions.add(interaction)
                } else if (interaction is DragInteraction.Stop) {
                    interactions.remove(interaction.start)
                } else {
                    if (interaction !is DragInteraction.Cancel) {
                        return
                    }
                    interactions.remove(interaction.start)
                }

                // Only the most recent active interaction drives the overlay, and an animation is
                // launched only when that top entry changes.
                val latest = interactions.lastOrNull()
                if (stateLayer.currentInteraction as Interaction? != latest) {
                    if (latest != null) {
                        stateLayer.rippleAlpha()
                        val isHover = latest is HoverInteraction.Enter
                        // Example: hover then focus makes focus the latest, so alpha goes to 0.1
                        // over a 45-duration linear fade; unfocusing then returns to hover at 0.08
                        // with the default tween.
                        if (isHover) {
                            targetAlpha = 0.08f
                        } else if (latest is FocusInteraction.Focus) {
                            targetAlpha = 0.1f
                        } else if (latest is DragInteraction.Start) {
                            targetAlpha = 0.16f
                        }
                        var spec = RippleTweens.defaultTween
                        if (!isHover) {
                            if (latest is FocusInteraction.Focus) {
                                val easing = EasingCurves.linear
                                spec = FadeTween(45, easing)
                            } else if (latest is DragInteraction.Start) {
                                val easing = EasingCurves.linear
                                spec = FadeTween(45, easing)
                            }
                        }
                        val alpha = targetAlpha
                        val fadeIn = spec
                        // Launching in the scope lets emit return without waiting for the fade to
                        // finish.
                        scope.launch { stateLayer.animatedAlpha.animateTo(alpha, fadeIn) }
                    } else {
                        // With nothing active left, the fade-out depends on what was shown last: a
                        // drag start gets a 150-duration linear fade, and anything else gets the
                        // default tween.
                        val previous = stateLayer.currentInteraction as Interaction?
                        var spec = RippleTweens.defaultTween
                        if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                            val easing = EasingCurves.linear
                            spec = FadeTween(150, easing)
                        }
                        val fadeOut = spec
                        scope.launch { stateLayer.animatedAlpha.animateTo(0.0f, fadeOut) }
                    }
                    stateLayer.currentInteraction = latest
                }
            }
            4 -> {
                val target = (value as PackedOffset).packedValue
                val animator = list as OffsetAnimator
                // Animate only when both offsets are specified and the vertical component changed; otherwise jump.
                if (((animator.value as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat(((animator.value as PackedOffset).packedValue and 0xffffffffL).toInt())
                    != java.lang.Float.intBitsToFloat((target and 0xffffffffL).toInt())
                ) {
                    (state as CoroutineScope).launch { animator.animateTo(PackedOffset(target)) }
                } else {
                    // Snapping runs inside emit itself rather than in a new coroutine, so it is
                    // applied before the next emission is handled.
                    animator.snapTo(PackedOffset(target))
                }
            }
            5 -> {
                val interaction = value as Interaction
                val pressCount = list as Ref.IntRef
                // Counting rather than a flag keeps overlapping presses pressed: Press, Press,
                // Release leaves 1, so the node stays pressed.
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                // A count at or below zero reads as not pressed, so stray releases never produce a
                // pressed state.
                var pressed = true
                if (pressCount.element <= 0) {
                    pressed = false
                }
                val node = state as PressedStateNode
                // The node is invalidated only when the flag actually flips.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeUpdates.invalidate(node)
                }
            }
            else -> {
                // Any mode outside 0 to 5 treats the value as an UpdatePayload and applies it to
                // state through the TargetUpdater.
                val payload = value as UpdatePayload
                (list as TargetUpdater).apply(state as UpdateTarget, payload)
            }
        }
    }
}
