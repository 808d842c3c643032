// Stand-in for the app's merged view of Compose's Color (a value class over a packed long): hands on to
// androidx.compose.ui.graphics.Color, which Java can't call through its mangled members.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorValues {
    @JvmField
    val stableFlags: Int = 0

    /** Color.Unspecified, packed (ThemeColors' contentColorFor copy when no role matches). */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** Color.Black, packed. */
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color equality under the name ImageVector's copy (TextLayoutParams) calls it by. */
    @JvmStatic
    fun equalValues(first: Long, second: Long): Boolean = equal(first, second)

    /** The static field that ImageVector's copy reads before hashing its tint color (its value is not used). */
    @JvmField
    val HASH_SEED: Int = 0

    // Color's toArgb, toString and BlendMode's toString, for BlendModeColorFilter's copy (Java can't call the
    // mangled members of these value classes).
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun colorString(color: Long): String = Color(color.toULong()).toString()

    /** BlendMode's toString for a packed mode: its constructor is internal, so its static toString-impl is called. */
    @JvmStatic
    fun blendModeName(mode: Int): String =
        BlendMode::class.java.getMethod("toString-impl", Int::class.javaPrimitiveType).invoke(null, mode) as String

    /** Color equality, under the name BlendModeColorFilter's copy calls it by. */
    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = equal(first, second)

    // Color equality and the hash's starting field, under the names ColorPalette's copy reads them by.
    /** Color equality, under the name ColorPalette's copy calls it by. */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = equal(first, second)

    /** The static field that ColorPalette's copy reads before hashing (its value is not used). */
    @JvmField
    val seed: Int = 0

    /** The level bars' colour while recording (ChartDrawer; chosen: the screens' accent, Defaults3.accent). */
    @JvmField
    val accent: Long = Defaults3.accent

    /** The level bars' colour otherwise (ChartDrawer; chosen: the muted grey, Defaults3.Muted). */
    @JvmField
    val neutral: Long = Defaults3.Muted
}
