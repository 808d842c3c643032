// Stand-in for ui-unit's Dp as SliderAnimation.kt (material3's elevation animation copy) names it: the value class
// itself, and its shrunk equals-impl0 (isEqual) on the unboxed values.
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * isEqual uses IEEE ==, so NaN (Dp.Unspecified) never equals itself, while Dp's equals-impl0 uses
 * Float.compare.
 */
typealias SliderPosition = Dp

/** Dp's equality on the raw values (equals-impl0). */
fun Dp.Companion.isEqual(a: Float, b: Float): Boolean = a == b
