// Stand-in for Compose's PathBuilder (a vector path's commands) under the name MainContentLambda calls it by
// (the first commit's import pointed the name at Compose's VectorPath, a node of a vector's tree, which has none of
// these members): the constructor's argument is the shrunk default-constructor mask; verticalLineBy and
// horizontalLineBy are verticalLineToRelative and horizontalLineToRelative; nodes is the path's node list. Hands on to
// the real PathBuilder.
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
}
