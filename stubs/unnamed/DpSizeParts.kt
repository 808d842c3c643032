@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for ui-unit's DpSize.width and height of a packed DpSize (the copy's SizePacking.packDpSize), in dp as
// floats.
package unnamed

import androidx.compose.ui.unit.DpSize

object DpSizeParts {
    @JvmStatic
    fun width(size: Long): Float = DpSize(size).width.value

    @JvmStatic
    fun height(size: Long): Float = DpSize(size).height.value
}
