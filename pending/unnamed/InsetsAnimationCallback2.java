/*
 * Turns each animator tick into an interpolated window-insets snapshot and dispatches it as
 * animation progress to the view. Each frame stores the raw fraction in the animation and reads
 * back the interpolated value. It then copies every inset type from insetsState, blending only the
 * types in typeMask toward targetState.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationCallback2 implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final WindowInsetsData insetsState;
    public final WindowInsetsData targetState;
    public final int typeMask;
    public final View view;

    public InsetsAnimationCallback2(InsetsAnimation animation, WindowInsetsData insetsState, WindowInsetsData targetState, int typeMask, View view) {
        this.animation = animation;
        this.insetsState = insetsState;
        this.targetState = targetState;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedFraction = animator.getAnimatedFraction();
        InsetsAnimation animation = this.animation;
        InsetsAnimationImpl animationImpl = animation.impl;
        animationImpl.setFraction(animatedFraction);
        // Reads the interpolated fraction after setFraction, so it reflects this frame's value
        // rather than the previous one.
        float t = animationImpl.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationDispatcher.interpolator;
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsData insets = this.insetsState;
        // The builder implementation depends on the API level (34, 31, 30, 29 or older), and each
        // one starts from insetsState.
        InsetsBuilderImpl builder = sdkInt >= 34 ? new InsetsBuilderApi34(insets) : sdkInt >= 31 ? new InsetsBuilderApi31(insets) : sdkInt >= 30 ? new InsetsBuilderApi30(insets) : sdkInt >= 29 ? new InsetsBuilderApi29(insets) : new InsetsBuilderBase(insets);
        // Animated types move from the target insets toward the current ones; the rest are copied unchanged.
        for (int type = 1; type <= 512; type <<= 1) {
            int masked = this.typeMask & type;
            WindowInsetsDataImpl impl = insets.impl;
            if (masked == 0) {
                builder.setInsets(type, impl.getInsets(type));
            } else {
                InsetValues current = impl.getInsets(type);
                InsetValues target = this.targetState.impl.getInsets(type);
                // The offset is the current-to-target gap scaled by 1 - t and rounded half up by
                // adding 0.5 before truncation. For example, current.left 100, target.left 0 and t
                // 0.25 give 100 * 0.75 + 0.5 = 75.5, which truncates to 75. At t 1 the offset is
                // 0, and at t 0 it is the full gap.
                float remaining = 1.0f - t;
                int left = (int) (((current.left - target.left) * remaining) + 0.5d);
                int top = (int) (((current.top - target.top) * remaining) + 0.5d);
                int right = (int) (((current.right - target.right) * remaining) + 0.5d);
                int bottom = (int) (((current.bottom - target.bottom) * remaining) + 0.5d);
                builder.setInsets(type, WindowInsetsData.subtractInsets(current, left, top, right, bottom));
            }
        }
        // Passes this animation as the only entry in an immutable singleton list.
        InsetsAnimationDispatcher.dispatchOnProgress(this.view, builder.build(), Collections.singletonList(animation));
    }
}
