// Stand-in for foundation's BorderStroke(Dp, Color) under the name the first commit's callers use: Dp and Color are
// value classes, so Java passes the width as a float and the colour as its packed long, and this hands on.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Borders {
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
