/*
 * Moves the action bar top of an ActionBarOverlayLayout to its resting position (kind 0) or hides
 * it (any other kind). Both paths first halt running hide-offset animations, then store the new
 * animator on the layout with the layout's own listener attached.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {
  public final int kind;
  public final ActionBarOverlayLayout layout;

  public OverlayAnimator(ActionBarOverlayLayout layout, int i) {
    this.kind = i;
    this.layout = layout;
  }

  @Override
  public final void run() {
    ActionBarOverlayLayout overlayLayout = this.layout;
    int i = this.kind;
    switch (i) {
      case 0:
        overlayLayout.haltActionBarHideOffsetAnimations();
        overlayLayout.mCurrentActionBarTopAnimator = overlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(overlayLayout.mTopAnimatorListener);
        return;
      default:
        overlayLayout.haltActionBarHideOffsetAnimations();
        // Translating by the negative height moves the bar fully above its position. For example,
        // a 56-pixel bar ends at -56.
        overlayLayout.mCurrentActionBarTopAnimator = overlayLayout.mActionBarTop.animate().translationY(-overlayLayout.mActionBarTop.getHeight()).setListener(overlayLayout.mTopAnimatorListener);
        return;
    }
  }
}
