// Stand-in for Compose ui-graphics' DefaultShadowColor (Color.Black) as the packed long the first commit's Java reads.
package unnamed

import androidx.compose.ui.graphics.Color

object ShadowColors {
    @JvmField
    val DEFAULT: Long = Color.Black.value.toLong()
}
