@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for ui's Android-only EncodeHelper (the clipboard's span style encoder): writes a span's attributes into
// its parcel, a text unit as its type byte (0 unspecified, 1 sp, 2 em) followed by its value when specified.
package unnamed

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class SpanStyleEncoder {
    /**
     * Must be set before any encode call, while EncodeHelper obtains its own Parcel.
     */
    lateinit var parcel: Parcel

    fun encodeByte(value: Byte) {
        parcel.writeByte(value)
    }

    fun encodeFloat(value: Float) {
        parcel.writeFloat(value)
    }

    fun encodeTextUnit(packed: Long) {
        val unit = TextUnit(packed)
        val type = unit.type
        val code: Byte = when (type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        encodeByte(code)
        if (type != TextUnitType.Unspecified) {
            encodeFloat(unit.value)
        }
    }
}
