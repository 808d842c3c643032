// Stand-in for the shrunk merged lambda class that the first commit's MeasuredLayout (foundation-layout's OffsetPxNode
// copy) builds its placement block with, kind 26 only: the offset lambda (the node's owner, a Density.() -> IntOffset)
// is read in the placement scope, and the child is placed there with a layer, relative to the layout direction
// while the node's sticky (rtlAware) flag is set, as OffsetPxNode places it. IntOffset is a value class, so this is
// Kotlin.
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class PlacementCallback(private val kind: Int, private val node: MeasuredLayout, private val placeable: Placeable) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val offset = node.owner.invoke(scope) as IntOffset
        with(scope) {
            if (node.sticky) {
                placeable.placeRelativeWithLayer(offset.x, offset.y)
            } else {
                placeable.placeWithLayer(offset.x, offset.y)
            }
        }
    }
}
