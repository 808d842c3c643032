/*
 * Sends one press interaction to an interaction source, either the press or a release built from
 * it.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Press as ItemAddedEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ItemFinishedEvent

class CollectorJob(
    private val collector: MutableInteractionSource,
    private val event: ItemAddedEvent,
    private val finished: Boolean,
) {
    // Emits either the event itself or its finished counterpart.
    suspend fun run() {
        if (finished) {
            // The release wraps the same press object, so collectors can match it to that press.
            collector.emit(ItemFinishedEvent(event))
        } else {
            collector.emit(event)
        }
    }
}
