// Stand-in for the shrunk holder of Compose's Dp equality (Dp.equals-impl0, a mangled value-class member
// that Java can't call): hands on to androidx.compose.ui.unit.Dp.
package unnamed

import androidx.compose.ui.unit.Dp

object FloatUtil {
    /** Dp(first) == Dp(second). */
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
