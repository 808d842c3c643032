// Stand-in for foundation's DragInteraction.Start as SliderAnimation.kt names it.
package unnamed

import androidx.compose.foundation.interaction.DragInteraction

typealias SecondaryEvent = DragInteraction.Start
