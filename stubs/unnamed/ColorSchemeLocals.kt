// Stand-in for material3's LocalColorScheme as ItemFactory.kt's copy of IconButton reads it (its ColorSchemeState,
// which holds the cached default colours). Plain: nothing provides it, so every read gets one default state.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ColorSchemeLocals {
    private val defaultState = ColorSchemeState()

    @JvmField
    val localColorScheme: ProvidableCompositionLocal<ColorSchemeState> = staticCompositionLocalOf { defaultState }
}
