/*
 * Locates the label's text node once, at construction, and keeps a current touch point that starts
 * at the node's centre in root coordinates. down, move and up each send one touch event at that
 * point, then render the scene, so press, moves and release reach the scene in call order.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * A finger on the screen that ComposeHost shows (for press-and-hold controls, which its click can't act on): it goes
 * down on the text [label] shows, moves by [dy] pixels, and lifts, through the scene's touch events.
 */
@OptIn(ExperimentalComposeUiApi::class)
class ScreenGestures(private val activity: Activity, label: String) {
    /**
     * Throws if the content view or its first child is missing, or if that child isn't a
     * ComposeHost.SceneView.
     */
    private val scene = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHost.SceneView).scene
    private val start: Offset = find(label).boundsInRoot.center
    private var at = start

    private fun find(label: String): SemanticsNode {
        fun walk(node: SemanticsNode): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text)
            // Exact match against any of the node's Text entries; the first hit in pre-order wins.
            if (texts != null && texts.any { it.text == label }) return node
            return node.children.firstNotNullOfOrNull { walk(it) }
        }
        return scene.semanticsOwners.firstNotNullOfOrNull { walk(it.rootSemanticsNode) }
            ?: throw AssertionError("$label is not on the screen")
    }

    fun down() = send(PointerEventType.Press)

    fun move(dy: Float) {
        // Moves are vertical only and add up: from (100, 400), move(-50) twice reaches (100, 300).
        at = Offset(at.x, at.y + dy)
        send(PointerEventType.Move)
    }

    fun up() = send(PointerEventType.Release)

    private fun send(type: PointerEventType) {
        scene.sendPointerEvent(type, at, type = PointerType.Touch,
            buttons = if (type == PointerEventType.Release) PointerButtons() else PointerButtons(isPrimaryPressed = true))
        // The frame time is uptime in nanoseconds, milliseconds × 1,000,000.
        scene.render(android.os.SystemClock.uptimeMillis() * 1_000_000L)
    }
}
