/*
 * Translates pointer enter and exit events on the main pass into hover Enter and Exit interactions
 * emitted on runner. At most one Enter is held at a time, so every Exit pairs with the Enter it
 * closes. Pointer events emit from launched coroutines. Detach and cancelled input emit the Exit
 * synchronously through tryEmit. runner must be assigned before any event arrives.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class TrackedResourceController :
    LayoutModifierBase(),
    PointerInputModifierNode {
    /**
     * Holds the outstanding Enter; null means no hover is in progress.
     */
    private var activeResource: HoverInteraction.Enter? = null
    lateinit var runner: MutableInteractionSource

    override fun onPointerEvent(
        message: PointerEvent,
        channel: PointerEventPass,
        rate: IntSize,
    ) {
        // Only the Main pass is handled, so each event is acted on once rather than once per pass.
        if (channel == PointerEventPass.Main) {
            when (message.type) {
                PointerEventType.Enter -> coroutineScope.launch {
                    acquireResource()
                }

                PointerEventType.Exit -> coroutineScope.launch {
                    releaseResourceSuspend()
                }
            }
        }
    }

    override fun onDetach() {
        releaseHeldResource()
    }

    override fun onCancelPointerInput() {
        releaseHeldResource()
    }

    private suspend fun acquireResource() {
        // The guard keeps repeated Enter events from emitting a second, unpaired Enter.
        if (activeResource == null) {
            val token = HoverInteraction.Enter()
            runner.emit(token)
            activeResource = token
        }
    }

    private suspend fun releaseResourceSuspend() {
        activeResource?.let { token ->
            val event = HoverInteraction.Exit(token)
            runner.emit(event)
            // Clearing the token makes a later Exit, detach or cancel do nothing.
            activeResource = null
        }
    }

    /**
     * Detach and cancel are not suspending callbacks, so tryEmit is used here instead of emit.
     */
    private fun releaseHeldResource() {
        activeResource?.let { token ->
            val event = HoverInteraction.Exit(token)
            runner.tryEmit(event)
            activeResource = null
        }
    }
}
