// Stand-in for Compose's LayoutAwareModifierNode as the app's copies name it: onRemeasured (mangled, IntSize) hands on
// to setValue with the size packed in a long (width in the high 32 bits, height in the low 32).
package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface ValueSetter : LayoutAwareModifierNode {
    fun setValue(newValue: Long)

    override fun onRemeasured(size: IntSize) {
        setValue(size.packedValue)
    }
}
