// Stand-in for material3's LocalContentColor as ItemFactory.kt's copy of IconButton reads and provides it: a
// ColorValue (the packed, boxed Color), black by default as LocalContentColor is.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object ContentColorLocals {
    @JvmField
    val localContentColor: ProvidableCompositionLocal<ColorValue> =
        compositionLocalOf { ColorValue(Color.Black.value.toLong()) }
}
