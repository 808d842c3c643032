// Stand-in for the touch screen's pointer input that Android's AndroidComposeView receives: a finger put down
// on, and lifted from, a point of the desktop build's ImageComposeScene (ComposeHost.press/release), for the
// press-and-hold controls that have no click action (the identity screen's 按住说话).
package unnamed

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking

object ScenePointer {
    /** Puts the finger down at (x, y) when [down], else lifts it there. */
    @JvmStatic
    fun send(scene: ImageComposeScene, down: Boolean, x: Float, y: Float, timeMillis: Long) {
        scene.sendPointerEvent(if (down) PointerEventType.Press else PointerEventType.Release, Offset(x, y),
            timeMillis = timeMillis, type = PointerType.Touch)
    }

    /** Scrolls the nearest scrollable parent of [node] down by [dy] pixels at once, as a finger's drag would. */
    @JvmStatic
    fun scrollBy(node: SemanticsNode, dy: Float): Boolean {
        var parent = node.parent
        while (parent != null) {
            val scroll = parent.config.getOrNull(SemanticsActions.ScrollByOffset)
            if (scroll != null) {
                // FrameNow runs each frame the action awaits at once, at the current time. The
                // scroll therefore ends inside this call. sendApplyNotifications then tells
                // observers of the state it wrote.
                runBlocking(FrameNow) { scroll(Offset(0f, dy)) }
                Snapshot.sendApplyNotifications()
                return true
            }
            parent = parent.parent
        }
        return false
    }

    /** The frames of a scroll done at once: each one now. */
    private object FrameNow : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
    }
}
