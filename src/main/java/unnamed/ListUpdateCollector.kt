package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as EventScope
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds

/**
 * Follows one pointer through a gesture, switching to another pressed pointer when it lifts, until
 * the gesture ends.
 */
class ListUpdateCollector(private val endedByEventType: BooleanHolder, private val trackedChange: ValueHolder, private val currentChange: ValueHolder) {
    suspend fun EventScope.collect() {
        var done = false
        while (!done) {
            val mainEvent = awaitPointerEvent(EventPass.Main)
            // Stop once every pointer is up, or any pointer is consumed or leaves the bounds
            if (mainEvent.changes.all { it.changedToUp() }) done = true
            if (mainEvent.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) done = true
            // A deep press (Android's classification 2) ends the gesture and is recorded so callers
            // can tell it apart from a release; the desktop build's events carry no classification.
            if ((mainEvent.nativeEvent as? MotionEvent)?.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
                endedByEventType.value = true
                done = true
            }

            // The final pass is awaited even when already done, so consumption there is seen
            // before the loop exits.
            val finalEvent = awaitPointerEvent(EventPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) done = true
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
