/*
 * Emits one interaction for the stored press request into the owner's event flow, picking the
 * event type by variant, and does nothing when that flow is null.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction.Cancel as ItemRemovedEvent
import androidx.compose.foundation.interaction.PressInteraction.Press as ItemAddedEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ItemDeletedEvent

class ProbeCoroutine2(private val owner: ItemEventHub, private val request: ItemAddedEvent, private val variant: Int) {
    suspend operator fun invoke() {
        val events = owner.events ?: return
        when (variant) {
            // Variants 0 and 1 both release the press, 2 re-emits the press itself, and any other
            // value cancels it.
            0, 1 -> events.emit(ItemDeletedEvent(request))
            2 -> events.emit(request)
            else -> events.emit(ItemRemovedEvent(request))
        }
    }
}
