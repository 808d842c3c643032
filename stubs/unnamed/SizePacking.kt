@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

// Stand-in for two runtime/ui-unit helpers the shrinker merged under this name, as ItemFactory.kt calls them:
// packDpSize is DpSize(width, height) packed, provideLocal is CompositionLocalProvider(value, content) with the
// composer (Composer.startProvider/endProvider around the content, as CompositionLocalProvider does).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object SizePacking {
    @JvmStatic
    fun packDpSize(width: Float, height: Float): Long = DpSize(Dp(width), Dp(height)).packedValue

    @JvmStatic
    fun provideLocal(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        composer.startProvider(value)
        content(composer, (changed shr 3) and 14)
        composer.endProvider()
    }
}
