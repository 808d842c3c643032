// Stand-in for foundation-layout's PaddingValues(start, top, end, bottom) as the copies name it: hands on to
// the real PaddingValues, read through InsetPadding's renamed members.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class ProgressSizing(start: Float, top: Float, end: Float, bottom: Float) : InsetPadding {
    private val values: PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Returns the left side, so under Rtl this is the end value: (4, 0, 8, 0) gives 8 there and 4
     * under Ltr.
     */
    override fun startPadding(direction: LayoutDirection): Float = values.calculateLeftPadding(direction).value
    override fun endPadding(direction: LayoutDirection): Float = values.calculateRightPadding(direction).value
    override fun topPadding(): Float = values.calculateTopPadding().value
    override fun bottomPadding(): Float = values.calculateBottomPadding().value

    override fun equals(other: Any?): Boolean = other is ProgressSizing && values == other.values
    override fun hashCode(): Int = values.hashCode()
    override fun toString(): String = values.toString()
}
