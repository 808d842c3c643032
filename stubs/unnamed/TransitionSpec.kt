// Stand-in for animation-core's AnimationSpec<Dp> as SliderAnimation.kt names it.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp

typealias TransitionSpec = AnimationSpec<Dp>
