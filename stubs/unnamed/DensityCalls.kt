// Calls into Compose's value classes for DensityUtil's Java, whose members are mangled for Java: a BorderStroke with
// a solid colour (Dp and Color), and TextFieldValue's selection (a TextRange) packed as TextRange packs it (start high,
// end low), with its two ends.
@file:JvmName("DensityCalls")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

fun textSelection(value: TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

fun textRangeStart(packed: Long): Int = (packed shr 32).toInt()

fun textRangeEnd(packed: Long): Int = (packed and 0xffffffffL).toInt()

/** BorderStroke(width.dp, SolidColor(color)): the color as Color's packed value (Dp and Color are value classes). */
fun solidBorder(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), SolidColor(Color(color.toULong())))
