/*
 * Animation listener with two behaviours, picked by `kind` in the constructor. Kind 0 shows a held
 * view when the animation starts. On end it applies the stored visibility, unless the animation
 * was cancelled. Kind 1 counts end events across an AnimatorCollection. It reports the group's
 * start once and its end once all animators have finished, then resets so the group can run again.
 * `counter` and `started` mean different things for each kind.
 */
package unnamed;

public final class AnimationStateListener extends yd1 {
    public final int kind;
    public final Object target;
    /**
     * Kind 0: the visibility value applied on end. Kind 1: how many animators have ended in the
     * current run.
     */
    public int counter;
    /**
     * Kind 0: set by a cancel so that the end handler leaves visibility alone. Kind 1: true once
     * the group start has been reported for this run.
     */
    public boolean started;

    public AnimationStateListener(ViewVisibilityHolder holder, int i) {
        super();
        this.kind = 0;
        this.target = holder;
        this.counter = i;
        this.started = false;
    }

    public AnimationStateListener(AnimatorCollection group) {
        super();
        this.kind = 1;
        this.target = group;
        this.started = false;
        this.counter = 0;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                // A cancelled animation leaves the view visible, because onAnimationCancel set
                // `started` before this end event.
                if (!this.started) {
                    ((ViewVisibilityHolder) this.target).view.setVisibility(this.counter);
                    return;
                }
                return;
            default:
                int i = this.counter + 1;
                this.counter = i;
                AnimatorCollection o = (AnimatorCollection) this.target;
                // Only an exact match fires the group end. Example: with 3 animators, the third
                // end makes i == 3 and the listener is notified, while the first two ends only
                // bump the counter.
                if (i == o.animators.size()) {
                    AnimatorCollectionListener listener = o.listener;
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    // Resetting here lets the next run count from zero and report its start again.
                    // It also clears the collection's running flag.
                    this.counter = 0;
                    this.started = false;
                    o.running = false;
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                this.started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((ViewVisibilityHolder) this.target).view.setVisibility(0);
                return;
            default:
                // Every animator in the group calls start, so the `started` guard makes the
                // collection listener hear only the first one.
                if (!this.started) {
                    this.started = true;
                    AnimatorCollection o = (AnimatorCollection) this.target;
                    AnimatorCollectionListener listener = o.listener;
                    if (listener != null) {
                        listener.onAnimationStart();
                    }
                    return;
                }
                return;
        }
    }
}
