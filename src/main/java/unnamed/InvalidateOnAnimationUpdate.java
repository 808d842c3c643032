/*
 * Invalidates the parent of the owner's target view on every animation frame. The view passed to
 * the constructor is not stored.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InvalidateOnAnimationUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final ScopeHolder owner;

    public InvalidateOnAnimationUpdate(ScopeHolder scopeHolder, View view) {
        this.owner = scopeHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((AnimatedViewHost) this.owner.target).view.getParent()).invalidate();
    }
}
