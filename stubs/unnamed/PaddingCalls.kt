// Bridges for the padding and heightIn members of the first commit's merged Alignments (copies of foundation-layout's
// PaddingKt and SizeKt): Dp is a value class, so Java can't call PaddingKt's padding and PaddingValues or SizeKt's
// heightIn; these take the dp as floats and hand on to the real ones.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object PaddingCalls {
    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** PaddingValues.calculateLeftPadding, in dp. */
    @JvmStatic
    fun leftPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateLeftPadding(direction).value

    /** PaddingValues.calculateRightPadding, in dp. */
    @JvmStatic
    fun rightPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateRightPadding(direction).value

    /** Modifier.heightIn(min, max). */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
}
