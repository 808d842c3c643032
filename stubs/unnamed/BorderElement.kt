// Stand-in for foundation's BorderModifierNodeElement (Modifier.border, internal) under the name the hotwords panel
// (HotwordsComposable) builds it by: a border of the given dp width, brush and shape; hands on to Modifier.border.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class BorderElement(width: Float, brush: SolidFill, shape: Shape) : Modifier by Modifier.border(width.dp, brush.brush, shape)
