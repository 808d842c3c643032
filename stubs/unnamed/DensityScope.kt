// Stand-in for Compose's Placeable.PlacementScope as OffsetPlacement names it (the receiver of a layout's placement
// block): place(scope, placeable, packed offset) hands on to PlacementScope.place with the offset's x in the high
// 32 bits and y in the low 32.
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

abstract class DensityScope : Placeable.PlacementScope() {
    companion object {
        @JvmStatic
        fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
            with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
        }
    }
}
