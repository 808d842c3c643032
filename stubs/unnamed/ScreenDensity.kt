// Stand-in for Compose ui-unit's DensityWithConverter (Android's build only): a Density whose sp and dp conversions go
// through a font scale converter. toDpSize and toPxSize take and give the packed Size and DpSize values, for the Java
// callers (Density's own members are mangled for Java).
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

class ScreenDensity(
    override val density: Float,
    override val fontScale: Float,
    private val converter: ScaleConverter,
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }

    /** Density.toDpSize: each side of the packed pixel Size divided by the density, packed as a DpSize. */
    fun toDpSize(size: Long): Long = pack(unpackFirst(size) / density, unpackSecond(size) / density)

    /** Density.toSize: each side of the packed DpSize times the density, packed as a Size. */
    fun toPxSize(dpSize: Long): Long = pack(unpackFirst(dpSize) * density, unpackSecond(dpSize) * density)

    private fun unpackFirst(value: Long): Float = Float.fromBits((value ushr 32).toInt())

    private fun unpackSecond(value: Long): Float = Float.fromBits((value and 0xffffffffL).toInt())

    private fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
