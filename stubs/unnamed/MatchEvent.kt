// Stand-in for foundation's HoverInteraction.Enter as SliderAnimation.kt names it (the hovered elevation's interaction).
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction

typealias MatchEvent = HoverInteraction.Enter
