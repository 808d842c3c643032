// Stand-in for foundation's DefaultDebugIndication instance node (a private class there), whose pressed, hovered and
// focused flags ScopedFlowRunner.kt's kind 2 keeps from the interactions it collects. It draws as foundation's does:
// the content, then a black overlay at 0.3 alpha while pressed, 0.1 while hovered or focused.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class DefaultDebugIndicationInstance : Modifier.Node(), DrawModifierNode {
    @JvmField var isPressed = false
    @JvmField var isHovered = false
    @JvmField var isFocused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (isPressed) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (isHovered || isFocused) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
