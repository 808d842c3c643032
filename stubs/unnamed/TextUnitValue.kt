@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for ui-unit's TextUnit companion as ItemFactory.kt reads it with text units packed as Longs.
package unnamed

import androidx.compose.ui.unit.TextUnit

object TextUnitValue {
    /** TextUnit.Unspecified, packed. */
    @JvmField
    val unspecified: Long = TextUnit.Unspecified.packedValue

    @JvmStatic
    fun equalsValue(a: Long, b: Long): Boolean = a == b
}
