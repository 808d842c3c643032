// Stand-in for foundation's RoundedCornerShape(Dp) under the name the first commit's Java calls it by: Dp is a value
// class, so the Java callers pass the radius as a float and this hands on.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))
}
