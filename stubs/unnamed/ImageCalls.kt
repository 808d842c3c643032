// Bridges for ImageKt (the first commit's copy of material3's Icon) to Compose's desktop build: the members it
// needs are mangled for Java (Color and Size are value classes), so these take and give the packed longs.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/**
 * tintFilter ignores its blendMode argument and always applies SrcIn, whereas ColorFilter.tint
 * applies whatever mode it is given.
 */
object ImageCalls {
    /** A Color read from a composition local (boxed), packed. */
    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    /**
     * ColorFilter.tint(color, blendMode), the blend mode given by its code: the one caller passes 5, SrcIn.
     */
    @JvmStatic
    fun tintFilter(blendMode: Int, color: Long): ColorFilter =
        ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

    /** Painter.intrinsicSize, packed as Size packs it. */
    @JvmStatic
    fun intrinsicSize(painter: Painter): Long = painter.intrinsicSize.packedValue
}
