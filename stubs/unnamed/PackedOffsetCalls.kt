// Stand-in for the calls that the first commit's Java makes on Compose members taking or giving a value class
// (Offset, TextRange), whose JVM names are mangled: hands on to LayoutCoordinates.localPositionOf,
// MultiParagraph.getOffsetForPosition and TextLayoutResult.getWordBoundary, with the value packed in a long.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

object PackedOffsetCalls {
    @JvmStatic
    fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, relativeToSource: Long): Long =
        target.localPositionOf(source, Offset(relativeToSource)).packedValue

    @JvmStatic
    fun offsetForPosition(paragraph: MultiParagraph, position: Long): Int =
        paragraph.getOffsetForPosition(Offset(position))

    /** The word's TextRange packed as the callers read it: start in the high 32 bits, end in the low 32. */
    @JvmStatic
    fun wordBoundary(layout: TextLayoutResult, offset: Int): Long {
        val range = layout.getWordBoundary(offset)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
