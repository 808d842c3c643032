@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for ui-text's SpanStyle as ItemFactory.kt's copy of the Android clipboard's conversion reads it: colours
// and text units packed as Longs (the shrunk value classes), the rest as SpanStyle has them; built from a SpanStyle.
package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

class TextSpanStyle(style: SpanStyle) {
    /** The foreground style's colour. */
    @JvmField
    val foreground: ColorValue = ColorValue(style.color.value.toLong())

    @JvmField
    val background: Long = style.background.value.toLong()

    @JvmField
    val letterSpacing: Long = style.letterSpacing.packedValue

    @JvmField
    val fontSize: Long = style.fontSize.packedValue

    @JvmField
    val fontWeight: FontWeight? = style.fontWeight

    val fontStyle: FontStyle? = style.fontStyle

    val fontSynthesis: FontSynthesis? = style.fontSynthesis

    @JvmField
    val fontFeatureSettings: String? = style.fontFeatureSettings

    val baselineShift: BaselineShift? = style.baselineShift

    @JvmField
    val geometricTransform: TextGeometricTransform? = style.textGeometricTransform

    @JvmField
    val textDecoration: TextDecoration? = style.textDecoration

    @JvmField
    val shadow: ShadowValue? = style.shadow?.let { ShadowValue(it.color.value.toLong(), it.offset.packedValue, it.blurRadius) }
}
