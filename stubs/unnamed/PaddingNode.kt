// Stand-in for foundation-layout's PaddingNode (internal, and its Dp fields are value classes, so Java can neither make
// nor set the real one) as the first commit's padding element copy (PaddingElement) sets it: the padding in dp as
// floats, left and right read as start and end while rtlAware. It measures as the real node does: the content is
// measured within the constraints less the padding and placed at the left and top padding.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

class PaddingNode : Modifier.Node(), LayoutModifierNode {
    @JvmField
    var left: Float = 0f

    @JvmField
    var top: Float = 0f

    @JvmField
    var right: Float = 0f

    @JvmField
    var bottom: Float = 0f

    @JvmField
    var rtlAware: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val horizontal = left.dp.roundToPx() + right.dp.roundToPx()
        val vertical = top.dp.roundToPx() + bottom.dp.roundToPx()
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            if (rtlAware) {
                placeable.placeRelative(left.dp.roundToPx(), top.dp.roundToPx())
            } else {
                placeable.place(left.dp.roundToPx(), top.dp.roundToPx())
            }
        }
    }
}
