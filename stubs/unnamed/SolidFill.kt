// Stand-in for Compose's SolidColor (a brush of one colour) under the name the first commit's Java creates it by:
// Java can't call SolidColor's constructor, as it takes a Color (a value class); this takes the packed colour and
// hands on to the real SolidColor.
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidFill(value: Long) {
    val brush: Brush = SolidColor(Color(value.toULong()))
}
