// Stand-in for the entry points of material3's composables as the app's merged classes call them: each member
// takes the real composable's full parameter list in its own order (so that the callers' changed and default
// masks, which count in that order, mean the same here) and hands on to the served material3 composable.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

object MaterialCalls {
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = null,
        color: Color = Color.Unspecified,
        autoSize: TextAutoSize? = null,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null,
    ) {
        Text(
            text, modifier ?: Modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
            style ?: LocalTextStyle.current,
        )
    }

    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Color = LocalContentColor.current,
    ) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
    }

    @JvmStatic
    @JvmName("surface")
    @Composable
    fun surface(
        modifier: Modifier? = null,
        shape: Shape? = null,
        color: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(color),
        tonalElevation: Dp = 0.dp,
        shadowElevation: Dp = 0.dp,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border,
            content,
        )
    }

    @JvmStatic
    @JvmName("horizontalDivider")
    @Composable
    fun horizontalDivider(
        modifier: Modifier? = null,
        thickness: Dp = DividerDefaults.Thickness,
        color: Color = DividerDefaults.color,
    ) {
        HorizontalDivider(modifier ?: Modifier, thickness, color)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @JvmName("circularProgressIndicator")
    @Composable
    fun circularProgressIndicator(
        modifier: Modifier? = null,
        color: Color = ProgressIndicatorDefaults.circularColor,
        strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    ) {
        CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @JvmName("linearProgressIndicator")
    @Composable
    fun linearProgressIndicator(
        modifier: Modifier? = null,
        color: Color = ProgressIndicatorDefaults.linearColor,
        trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
        gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    ) {
        LinearProgressIndicator(modifier ?: Modifier, color, trackColor, strokeCap, gapSize)
    }

    /** The determinate LinearProgressIndicator, every parameter passed; a null drawStopIndicator takes Compose's own. */
    @JvmStatic
    @JvmName("linearProgressIndicator")
    @Composable
    fun linearProgressIndicator(
        progress: () -> Float,
        modifier: Modifier?,
        color: Color,
        trackColor: Color,
        strokeCap: StrokeCap,
        gapSize: Dp,
        drawStopIndicator: (DrawScope.() -> Unit)?,
    ) {
        if (drawStopIndicator == null) {
            LinearProgressIndicator(progress, modifier ?: Modifier, color, trackColor, strokeCap, gapSize)
        } else {
            LinearProgressIndicator(progress, modifier ?: Modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
        }
    }

    @JvmStatic
    @JvmName("outlinedTextFieldContainer")
    @Composable
    fun outlinedTextFieldContainer(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier? = null,
        colors: TextFieldColors,
        shape: Shape,
        focusedBorderThickness: Dp = OutlinedTextFieldDefaults.FocusedBorderThickness,
        unfocusedBorderThickness: Dp = OutlinedTextFieldDefaults.UnfocusedBorderThickness,
    ) {
        OutlinedTextFieldDefaults.Container(
            enabled, isError, interactionSource, modifier ?: Modifier, colors, shape,
            focusedBorderThickness, unfocusedBorderThickness,
        )
    }

    /**
     * material3's Scaffold with every parameter at its own position and no default mask (the app's call passes none):
     * a null modifier or insets, position 0 and a packed colour 0 (what a caller passes for a parameter it leaves out)
     * take Scaffold's defaults.
     */
    @JvmStatic
    @JvmName("scaffold")
    @Composable
    fun scaffold(
        modifier: Modifier?,
        topBar: (@Composable () -> Unit)?,
        bottomBar: (@Composable () -> Unit)?,
        snackbarHost: (@Composable () -> Unit)?,
        floatingActionButton: (@Composable () -> Unit)?,
        floatingActionButtonPosition: Int,
        containerColor: Color,
        contentColor: Color,
        contentWindowInsets: WindowInsets?,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        // A position of 0 gives End, Scaffold's default, and 1 to 3 give Center, End and
        // EndOverlay; any other code gives Start, unlike material3's FabPosition, whose Start is
        // 0. A contentColor whose packed value is 0, which is Color.Transparent, takes
        // contentColorFor(containerColor), whereas Scaffold uses a transparent colour as given.
        Scaffold(
            modifier ?: Modifier, topBar ?: {}, bottomBar ?: {}, snackbarHost ?: {}, floatingActionButton ?: {},
            if (floatingActionButtonPosition == 0) FabPosition.End else fabPositionOf(floatingActionButtonPosition),
            containerColor, if (contentColor.value == 0UL) contentColorFor(containerColor) else contentColor,
            contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets, content,
        )
    }

    /**
     * material3's AlertDialog as the app's merged class calls it (no icon and no tonal elevation: the
     * first commit passes neither); zero colours and null parts take AlertDialog's defaults.
     */
    @JvmStatic
    @JvmName("alertDialog")
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier?,
        dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape?,
        containerColor: Color,
        iconContentColor: Color,
        titleContentColor: Color,
        textContentColor: Color,
        properties: DialogProperties?,
    ) {
        // Any colour here whose packed value is 0, which is Color.Transparent, is swapped for
        // AlertDialogDefaults' colour, so a transparent container or content colour never reaches
        // the dialog, whereas AlertDialog draws the colour it is given.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton,
            title = title,
            text = text,
            shape = shape ?: androidx.compose.material3.AlertDialogDefaults.shape,
            containerColor = if (containerColor.value == 0UL) androidx.compose.material3.AlertDialogDefaults.containerColor else containerColor,
            iconContentColor = if (iconContentColor.value == 0UL) androidx.compose.material3.AlertDialogDefaults.iconContentColor else iconContentColor,
            titleContentColor = if (titleContentColor.value == 0UL) androidx.compose.material3.AlertDialogDefaults.titleContentColor else titleContentColor,
            textContentColor = if (textContentColor.value == 0UL) androidx.compose.material3.AlertDialogDefaults.textContentColor else textContentColor,
            properties = properties ?: DialogProperties(),
        )
    }

    /**
     * material3's ModalBottomSheet as the app's merged class calls it (no tonal elevation); a zero width, zero
     * colours and null parts take ModalBottomSheet's defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @JvmName("modalBottomSheet")
    @Composable
    fun modalBottomSheet(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        sheetState: SheetState?,
        sheetMaxWidth: Dp,
        sheetGesturesEnabled: Boolean,
        shape: Shape?,
        containerColor: Color,
        contentColor: Color,
        scrimColor: Color,
        dragHandle: (@Composable () -> Unit)?,
        properties: ModalBottomSheetProperties?,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // As in the dialog, a transparent colour (packed value 0) takes the default here, where
        // ModalBottomSheet would draw it as given; the same holds for contentColor and scrimColor
        // below.
        val container = if (containerColor.value == 0UL) BottomSheetDefaults.ContainerColor else containerColor
        // A null dragHandle still shows BottomSheetDefaults.DragHandle in this stub, whereas
        // ModalBottomSheet shows no handle for null; a sheetMaxWidth of 0 dp takes SheetMaxWidth,
        // where ModalBottomSheet would use 0 dp as given.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier ?: Modifier,
            sheetState = sheetState ?: rememberModalBottomSheetState(),
            sheetMaxWidth = if (sheetMaxWidth.value == 0f) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth,
            sheetGesturesEnabled = sheetGesturesEnabled,
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = container,
            contentColor = if (contentColor.value == 0UL) contentColorFor(container) else contentColor,
            scrimColor = if (scrimColor.value == 0UL) BottomSheetDefaults.ScrimColor else scrimColor,
            dragHandle = dragHandle ?: { BottomSheetDefaults.DragHandle() },
            properties = properties ?: ModalBottomSheetProperties(),
            content = content,
        )
    }

    private fun fabPositionOf(code: Int): FabPosition = when (code) {
        1 -> FabPosition.Center
        2 -> FabPosition.End
        3 -> FabPosition.EndOverlay
        else -> FabPosition.Start
    }
}
