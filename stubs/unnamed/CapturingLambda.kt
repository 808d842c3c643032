package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * Stands in for a shrunk merged lambda class of Compose; its kind 3 is the bounds provider that
 * Compose ui's DelegatableNode.bringIntoView hands to the bring-into-view parent (ItemFactory.kt's
 * dispatchToPointerNode): the given provider's rectangle, or else the child's whole size. No other
 * kind is in the first commit.
 */
class CapturingLambda(kind: Int, val boundsProvider: (() -> Any?)?, val coordinates: LayoutCoordinates) : () -> Rect? {
    override fun invoke(): Rect? = boundsProvider?.invoke() as Rect? ?: coordinates.size.toSize().toRect()
}
