// Stand-in for Compose ui's LocalDensity under the copies' name (renamed library code), holding the copies' Density;
// plain: no screen of the app provides it.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object CompositionLocals {
    /**
     * Read with no provider, this gives Density(1f), whereas Compose's LocalDensity throws
     * instead.
     */
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { Density(1f) }
}
