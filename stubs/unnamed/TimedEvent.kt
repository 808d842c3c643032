// Stand-in for foundation's PressInteraction.Press as SliderAnimation.kt names it: built from the press position's
// packed Offset (0L is Offset.Zero).
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

typealias TimedEvent = PressInteraction.Press

/** A press at the packed position (x in the high 32 bits, y in the low). */
fun TimedEvent(packedPosition: Long): PressInteraction.Press =
    PressInteraction.Press(Offset(Float.fromBits((packedPosition ushr 32).toInt()), Float.fromBits(packedPosition.toInt())))
