// Stand-in for Compose's IntSize (a value class over a packed Long) under a copy's name: the box holds the packed
// value; sameTime, equal and toString hand on to IntSize's equality and toString, which Java can't call (mangled
// value-class members).
package unnamed

import androidx.compose.ui.unit.IntSize

class TimeKey(@JvmField val value: Long) {
    override fun toString(): String = toString(value)

    companion object {
        // IntSize packs the width in the high 32 bits and the height in the low 32 bits.
        private fun size(packed: Long): IntSize = IntSize((packed ushr 32).toInt(), packed.toInt())

        @JvmStatic
        fun sameTime(first: Long, second: Long): Boolean = size(first) == size(second)

        @JvmStatic
        fun equal(first: Long, second: Long): Boolean = size(first) == size(second)

        @JvmStatic
        fun toString(packed: Long): String = size(packed).toString()
    }
}
