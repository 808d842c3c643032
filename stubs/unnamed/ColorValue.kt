// Stand-in for the shrunk, boxed form of ui-graphics' Color that the first commit's copies read as a packed Long
// (value), with the Color companion's constants and helpers it calls; hands on to Color for the alpha.
package unnamed

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    /** The packed colour (a text foreground style's colour). */
    fun color(): Long = value

    companion object {
        /** Color.Unspecified, packed. */
        @JvmField
        val unspecified: Long = Color.Unspecified.value.toLong()

        /** Color.Transparent, packed. */
        @JvmField
        val transparent: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun equalsValue(a: Long, b: Long): Boolean = a == b

        /** Color.copy(alpha = alpha) of a packed colour. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
