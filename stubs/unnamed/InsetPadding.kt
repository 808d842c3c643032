// Stand-in for foundation-layout's PaddingValues as the copies name it (members renamed, and the Dp-valued
// real members are mangled for Java): hands the real members on to the renamed ones, in Dp.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

interface InsetPadding : PaddingValues {
    fun startPadding(direction: LayoutDirection): Float
    fun endPadding(direction: LayoutDirection): Float
    fun topPadding(): Float
    fun bottomPadding(): Float

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = startPadding(layoutDirection).dp
    override fun calculateTopPadding(): Dp = topPadding().dp
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = endPadding(layoutDirection).dp
    override fun calculateBottomPadding(): Dp = bottomPadding().dp
}
