// Stand-in for Compose ui-graphics' GraphicsLayerElement under the name the first commit's Java uses:
// the layer's scale, alpha, shadow elevation, rotation, pivot, shape, clip and shadow colours, handed on to the
// served Modifier.graphicsLayer. TransformOrigin and Color are value classes, so Java passes them as their packed
// longs and this unpacks them.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Kotlin's delegation does not forward equals, so two of these are equal only when they are the
 * same object, whereas GraphicsLayerElement compares its values.
 */
class LayerElement(
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    shadowElevation: Float,
    rotationZ: Float,
    transformOrigin: Long,
    shape: Shape,
    clip: Boolean,
    ambientShadowColor: Long,
    spotShadowColor: Long,
) : Modifier by Modifier.graphicsLayer(
    scaleX = scaleX,
    scaleY = scaleY,
    alpha = alpha,
    shadowElevation = shadowElevation,
    rotationZ = rotationZ,
    transformOrigin = TransformOrigin(
        Float.fromBits((transformOrigin ushr 32).toInt()),
        Float.fromBits(transformOrigin.toInt()),
    ),
    shape = shape,
    clip = clip,
    ambientShadowColor = Color(ambientShadowColor.toULong()),
    spotShadowColor = Color(spotShadowColor.toULong()),
)
