// Stand-in for material3's ripple(bounded, radius, color) under the shrunk name ItemFactory.kt calls it by, with the
// defaults mask first (bit 1 bounded, 2 radius, 4 color) and the radius in dp as a float.
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp

object RippleFactory {
    /**
     * Bounded is always true and the color the default; material3's ripple takes both.
     */
    @JvmStatic
    fun ripple(defaults: Int, radius: Float): IndicationNodeFactory =
        ripple(bounded = true, radius = if ((defaults and 2) != 0) Dp.Unspecified else Dp(radius))
}
