// Stand-in for ui-unit's Dp equality (Dp is a value class over a float, so its equals is mangled for Java) under the
// name the first commit's padding element copy (PaddingElement) calls it by: hands on to Dp.
package unnamed

import androidx.compose.ui.unit.Dp

object DpValues {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
