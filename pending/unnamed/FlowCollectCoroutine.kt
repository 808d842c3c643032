package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/**
 * Runs [block] once per gesture while [context] is active, waiting for all pointers
 * to be lifted before the next round.
 */
internal fun repeatGestures(
    context: CoroutineContext,
    block: suspend PointerEventScope.() -> Unit,
): suspend PointerEventScope.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            awaitPointersUp(PointerPass.Final)
        } catch (e: CancellationException) {
            // Cancellation of only the gesture block restarts the loop after the pointers lift;
            // cancellation of the outer context propagates.
            if (!context.isActive) {
                throw e
            }
            awaitPointersUp(PointerPass.Final)
        }
    }
}

/** Notifies [listener] when a pointer goes down and again once that pointer is no longer pressed. */
internal fun trackPress(listener: PressListener): suspend PointerEventScope.() -> Unit = {
    val down = awaitPress()
    val downTime = down.uptime
    listener.onPress()
    do {
        // Loops until no change for the original pointer is still pressed, so other pointers do
        // not end the press.
        val event = awaitEvent(PointerPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    listener.onRelease()
}

/** Yields the values of [next] until it returns null. */
internal fun <T : Any> yieldUntilNull(next: () -> T?): suspend SequenceScope<T>.() -> Unit = {
    while (true) {
        // The first null ends the sequence; values after it are never requested.
        val value = next() ?: break
        yield(value)
    }
}

/** Calls [callback] when a press is not handled and [state] has no active target. */
internal fun detectUnhandledPress(
    state: GestureState,
    callback: GestureCallback,
): suspend PointerEventScope.() -> Unit = {
    val pressConfig = defaultPressConfig
    val down = awaitPress(PointerPass.Main)
    val handled = tryHandleDown(down, PointerPass.Initial)
    if (!handled && state.activeTarget() == null) {
        callback.onUnhandled()
    }
}

/** Waits for the press to end and stores how it ended in [holder]. */
internal fun awaitRelease(
    pass: PointerPass,
    holder: PressResultHolder,
): suspend PointerEventScope.() -> Unit = gesture@{
    while (true) {
        val event = awaitEvent(pass)
        val changes = event.changes
        // Every pointer lifted counts as a release, reported with the first change.
        if (changes.all { it.isLifted() }) {
            holder.result = PressReleased(changes[0])
            return@gesture
        }
        // A deep press (classification 2) ends the press as interrupted rather than released or canceled.
        if (event.classification == 2) {
            holder.result = PressInterrupted
            return@gesture
        }
        // A change already consumed or moved outside the bounds plus touch padding cancels the
        // press.
        if (changes.any { it.isConsumed() || it.isOutside(node.boundsSize, touchPadding()) }) {
            holder.result = PressCanceled
            return@gesture
        }
        // Give later passes the chance to consume the event before continuing.
        val finalEvent = awaitEvent(PointerPass.Final)
        // Consumption in the final pass also cancels, so a later handler can claim the gesture.
        if (finalEvent.changes.any { it.isConsumed() }) {
            holder.result = PressCanceled
            return@gesture
        }
    }
}
