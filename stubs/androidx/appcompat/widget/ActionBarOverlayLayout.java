// Stand-in for AppCompat's ActionBarOverlayLayout (androidx.appcompat isn't served), with the members that
// OverlayAnimator (its show/hide action-bar runnables) uses: the top action bar view, its current animator and the
// animator listener, and haltActionBarHideOffsetAnimations, which cancels the running animator. Plain, as no job runs
// through it.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ActionBarOverlayLayout {
    public View mActionBarTop;
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public Animator.AnimatorListener mTopAnimatorListener;

    /**
     * AppCompat's version also removes its pending show and hide offset runnables before
     * cancelling. This stub only cancels the animator; it is no View, unlike AppCompat's
     * ViewGroup, so it has no queue to clear.
     */
    public void haltActionBarHideOffsetAnimations() {
        if (mCurrentActionBarTopAnimator != null) {
            mCurrentActionBarTopAnimator.cancel();
        }
    }
}
