// Stand-in for the calls that the first commit's Java makes on Compose members taking or giving a value class
// (Offset, TextRange, Matrix), whose JVM names are mangled: hands on to LayoutCoordinates.localPositionOf and
// transformToScreen, MultiParagraph.getOffsetForPosition and TextLayoutResult.getWordBoundary, with an Offset or
// TextRange packed in a long and a Matrix as its float array; Color's box and Color.Unspecified for a packed Color; and
// Stroke's join and cap as their codes (miter/butt 0, round 1, bevel/square 2); the semantics role set from its code and
// LiveRegionMode.Polite boxed, as SemanticsPropertyReceiver.set takes it; Updater's set and reconcile (a layout node's
// update block, on the composer that Updater wraps) and Modifier.background with a packed Color.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object ValueClassCalls {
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

    @JvmStatic
    fun transformToScreen(coordinates: LayoutCoordinates, matrix: FloatArray) {
        coordinates.transformToScreen(Matrix(matrix))
    }

    /** The packed Color boxed as Compose's Color, as a Kotlin caller holding it as Any gets it. */
    @JvmStatic
    fun boxColor(packed: Long): Any = Color(packed.toULong())

    @JvmStatic
    fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun strokeJoin(stroke: Stroke): Int = when (stroke.join) {
        StrokeJoin.Round -> 1
        StrokeJoin.Bevel -> 2
        else -> 0
    }

    @JvmStatic
    fun strokeCap(stroke: Stroke): Int = when (stroke.cap) {
        StrokeCap.Round -> 1
        StrokeCap.Square -> 2
        else -> 0
    }

    /** Sets the role from its code: Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6. */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, code: Int) {
        receiver.role = when (code) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> throw IllegalArgumentException("role $code")
        }
    }

    /** LiveRegionMode.Polite, boxed. */
    @JvmStatic
    fun politeLiveRegion(): Any = LiveRegionMode.Polite

    /** Updater.set: when inserting, or when the value differs from the remembered one, remembers it and applies it. */
    @JvmStatic
    fun updaterSet(composer: Composer, value: Any?, block: (Any?, Any?) -> Unit) {
        Updater<Any?>(composer).set(value, block)
    }

    /** Updater.reconcile: applies the block to the node on every composition. */
    @JvmStatic
    fun updaterReconcile(composer: Composer, block: (Any?) -> Unit) {
        Updater<Any?>(composer).reconcile(block)
    }

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable with no role and no interaction source of the caller's (their defaults). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled, onClickLabel, null, onClick = onClick)

    /** PaddingValues.calculateBottomPadding, as a dp float. */
    @JvmStatic
    fun bottomPadding(values: PaddingValues): Float = values.calculateBottomPadding().value

    /** Density.roundToPx of a length in dp given as a float (a layout lambda's measure scope is its Density). */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** Measurable.measure with the constraints packed in a long. */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    // PaddingValues.calculateTopPadding in dp, as the long-image preview (ResultPreviewContent) pads its header.
    @JvmStatic
    fun topPadding(values: PaddingValues): Float = values.calculateTopPadding().value

    // DrawScope.drawRect(brush, topLeft, size, alpha, style) in its default-arguments form, with Offset and Size
    // packed in longs, as SpanApplier calls it: mask bit 8 leaves alpha at its default 1 (bits 32 and 64, colour filter
    // and blend mode, are at their defaults here always).
    @JvmStatic
    fun drawRect(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope,
        brush: androidx.compose.ui.graphics.Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: androidx.compose.ui.graphics.drawscope.DrawStyle,
        mask: Int,
    ) = scope.drawRect(brush, Offset(topLeft), androidx.compose.ui.geometry.Size(size), if (mask and 8 != 0) 1.0f else alpha, style)

    // SendChannel.trySend, whose JVM name is mangled (it gives a ChannelResult): CloseableChannel's close sends on it.
    @JvmStatic
    fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?) {
        // The ChannelResult is dropped, so a send that fails on a full or closed channel is not
        // reported to the caller, unlike SendChannel.trySend, which returns it.
        channel.trySend(element)
    }

    /** DrawScope.size packed in a long (width in the high 32 bits, height in the low), as ChartDrawer reads it. */
    @JvmStatic
    fun drawSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long {
        val size = scope.size
        return (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL)
    }

    /** DrawScope.drawLine(color, start, end, strokeWidth, cap) with packed Color and Offsets and the cap's code
     * (butt 0, round 1, square 2); the rest at their defaults, as ChartDrawer calls it. */
    @JvmStatic
    fun drawLine(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth,
            when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square })

    // Arrangement.spacedBy(space, alignment) with the space as a plain dp float (ConfirmDeleteContent's button
    // row: the buttons 10 dp apart, end-aligned).
    @JvmStatic
    fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp, alignment)
}
