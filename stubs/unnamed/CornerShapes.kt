// Stand-in for foundation's RoundedCornerShape(size: Dp) under the name the first commit's recording screens call
// it by; Dp is a value class that Java can't pass, so the radius comes as a plain dp float. Hands on to foundation.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
