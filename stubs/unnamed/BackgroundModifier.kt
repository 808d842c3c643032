package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Stands in for Compose foundation's BackgroundElement as ItemFactory.kt makes it (colour as a
 * packed long, brush, shape, and the kind: 1 the brush form, 2 the colour form): hands on to
 * foundation's Modifier.background.
 */
fun BackgroundModifier(color: Long, brush: Brush?, shape: Shape, kind: Int): Modifier =
    if (brush != null) Modifier.background(brush, shape) else Modifier.background(Color(color.toULong()), shape)
