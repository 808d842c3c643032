// Stand-in for Compose's PathBuilder (a vector path's commands) under the name MainContentLambda calls it by
// (the first commit's import pointed the name at Compose's VectorPath, a node of a vector's tree, which has none of
// these members): the constructor's argument is the shrunk default-constructor mask; verticalLineBy and
// horizontalLineBy are verticalLineToRelative and horizontalLineToRelative (ContentRenderer calls them and the other
// commands by PathBuilder's own names); nodes is the path's node list. Hands on to the real PathBuilder.
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class VectorPath(@Suppress("UNUSED_PARAMETER") mask: Int) {
    private val builder = PathBuilder()

    /** The builder's own node list, which the commands below add to. */
    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    fun lineTo(x: Float, y: Float) {
        builder.lineTo(x, y)
    }

    fun verticalLineBy(dy: Float) {
        builder.verticalLineToRelative(dy)
    }

    fun horizontalLineBy(dx: Float) {
        builder.horizontalLineToRelative(dx)
    }

    fun close() {
        builder.close()
    }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun horizontalLineTo(x: Float) {
        builder.horizontalLineTo(x)
    }

    fun horizontalLineToRelative(dx: Float) {
        builder.horizontalLineToRelative(dx)
    }

    fun verticalLineTo(y: Float) {
        builder.verticalLineTo(y)
    }

    fun verticalLineToRelative(dy: Float) {
        builder.verticalLineToRelative(dy)
    }
}
