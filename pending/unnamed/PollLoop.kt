/*
 * Pointer-input loop. In mode 0 it reports the position of one press and consumes both its down
 * and its up. In any other mode it reports, forever, whether the latest event is not released.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PollLoop(
    private val sink : (Any?) -> Unit,
    private val mode : Int,
): suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(s: AwaitPointerEventScope) {
        when (mode)
        {
            0 -> {
                val down = s.awaitFirstDown()
                down.consume()
                val flow = down.position
                sink(flow)
                val touch = s.waitForUpOrCancellation(PointerEventPass.Main)
                touch?.consume()
            }
            else -> {
                while (true) {
                    // Events are read in the Initial pass, before descendants see them in the Main
                    // pass.
                    sink(!PointerEvents.isReleased(s.awaitPointerEvent(PointerEventPass.Initial)))
                }
            }
        }
    }
}
