// Stand-in for foundation's FocusInteraction.Focus as SliderAnimation.kt names it.
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction

typealias ZeroEvent = FocusInteraction.Focus
