// Stand-in for the shrunk holder of material3's default ripple (ripple() with every argument at its default).
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple

object RippleDefaults {
    @JvmField
    val defaultRipple: IndicationNodeFactory = ripple()
}
