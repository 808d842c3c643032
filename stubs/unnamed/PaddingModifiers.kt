// Stand-in for foundation-layout's padding helpers (PaddingKt: Modifier.padding and PaddingValues) under the
// name the first commit's recording panels call them by; Dp is a value class that Java can't pass, so the
// sizes come as plain dp floats. Hands on to foundation-layout.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingModifiers {
    /** {@code Modifier.padding(horizontal, vertical)}. */
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** {@code Modifier.padding(all)}. */
    @JvmStatic
    fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** {@code PaddingValues(start, top, end, bottom)}. */
    @JvmStatic
    fun values(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
