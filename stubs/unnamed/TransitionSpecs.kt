// Stand-in for material3's internal ElevationDefaults specs as SliderAnimation.kt reads them: defaultSpec the
// default incoming spec, matchSpec the hovered incoming spec, exitSpec the outgoing spec (material3's tweens).
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

object TransitionSpecs {
    val defaultSpec: TransitionSpec = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    val matchSpec: TransitionSpec = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
    val exitSpec: TransitionSpec = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
}
