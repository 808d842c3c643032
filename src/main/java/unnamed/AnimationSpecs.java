/*
 * Holds three shared tween specs, none of them delayed. One is a 120 ms fast-out-slow-in spec; the
 * other two, of 150 ms and 120 ms, share one cubic Bézier curve.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationSpecs {
    public static final TweenSpec decelerateSpec;
    public static final TweenSpec emphasizedSpec;
    public static final TweenSpec standardSpec;

    static {
        CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        standardSpec = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
        emphasizedSpec = new TweenSpec(150, 0, easing);
        decelerateSpec = new TweenSpec(120, 0, easing);
    }
}
