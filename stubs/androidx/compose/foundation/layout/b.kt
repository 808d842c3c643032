// Stand-in for foundation-layout's size modifiers (SizeKt) under the shrunk name the first commit's Java calls them by
// (`androidx.compose.foundation.layout.b`), in the order SizeKt declares them: the whole-size fills a (fillMaxWidth)
// and c (fillMaxSize); b fillMaxWidth(fraction), c height, h size, i size(width, height), l width. Dp is a value
// class, so Java can't call SizeKt's mangled members; these take the dp as a float and hand on.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Suppress("ClassName")
object b {
    @JvmField
    val a: FillElement = Modifier.fillMaxWidth() as FillElement

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /**
     * fraction has no default here, whereas Compose's fillMaxWidth defaults it to 1f.
     */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic
    fun l(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}
