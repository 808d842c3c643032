// Stand-in for Compose ui's PopupPositionProvider as the first commit's copies implement it (SmoothedTimeDelta,
// CachingResolver) and hand it on (DispatchLambda, to the tooltip): calculatePosition takes and returns value classes
// (IntSize, IntOffset), so Kotlin mangles its JVM name and Java can't implement it. The copies implement resolve
// with the sizes and the offset packed; calculatePosition hands on to it, so an instance is a real
// PopupPositionProvider.
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface ResolverSource : PopupPositionProvider {
    /** The popup's position (IntOffset, packed) for its anchor's bounds, the window's and the popup's sizes (packed). */
    fun resolve(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val packed = resolve(anchorBounds, windowSize.packedValue, layoutDirection, popupContentSize.packedValue)
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }
}
