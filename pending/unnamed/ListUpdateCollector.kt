package unnamed

/**
 * Follows one pointer through a gesture, switching to another pressed pointer when it lifts, until
 * the gesture ends.
 */
class ListUpdateCollector(private val endedByEventType: BooleanHolder, private val trackedChange: ValueHolder, private val currentChange: ValueHolder) {
    suspend fun collect(scope: EventScope) {
        var done = false
        while (!done) {
            val mainEvent = scope.awaitEvent(EventPass.Main)
            // Stop once every pointer is up, or any pointer is consumed or leaves the bounds
            if (mainEvent.changes.all(::isReleased)) done = true
            if (mainEvent.changes.any { it.isConsumed() || isOutOfBounds(it, scope.owner.boundsSize, scope.touchPadding()) }) done = true
            // Event type 2 ends the gesture and is recorded so callers can tell it apart from a
            // release.
            if (mainEvent.type == 2) {
                endedByEventType.value = true
                done = true
            }

            // The final pass is awaited even when already done, so consumption there is seen
            // before the loop exits.
            val finalEvent = scope.awaitEvent(EventPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) done = true
            if (isPointerReleased(mainEvent, (trackedChange.value as PointerChange).id)) {
                // Follow another pressed pointer when the tracked one is released
                val pressed = mainEvent.changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                } else {
                    trackedChange.value = pressed
                    currentChange.value = pressed
                }
            } else currentChange.value = mainEvent.changes.firstOrNull { sameId(it.id, (trackedChange.value as PointerChange).id) }
        }
    }
}
