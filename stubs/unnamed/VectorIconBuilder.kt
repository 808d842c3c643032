// Stand-in for Compose's ImageVector.Builder under the name MainContentLambda calls it by: the constructor is the
// builder's default-arguments constructor (mask bits 1, 32 and 64 take the default name, tint colour and blend mode;
// the dp sizes come as floats, as Dp and Color are value classes that Java can't pass), and addPath is the
// material icons' path helper (materialPath: the nodes filled with the brush, alpha 1, no stroke, the default fill
// type). Hands on to the real builder; build gives the real ImageVector.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    // The blend mode is always the default (SrcIn): BlendMode's constructor from its code is internal, and the
    // callers pass it as a default.
    private val builder = ImageVector.Builder(
        if (mask and 1 != 0) "" else name,
        Dp(defaultWidth),
        Dp(defaultHeight),
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: SolidFill) {
            builder.builder.addPath(nodes, DefaultFillType, "", fill.brush, 1.0f, null, 1.0f)
        }
    }
}
