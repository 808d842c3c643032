/*
 * Base for window-insets animation callbacks: subclasses supply onStart and onProgress, while
 * onPrepare and onEnd do nothing unless overridden.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public WindowInsetsCompat insets;
    /**
     * Set once by the subclass constructor and never changed here.
     */
    public final int dispatchMode;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimationInfo animation) {
    }

    public abstract ValuePair onStart(InsetsAnimationInfo animation, ValuePair bounds);

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public void onEnd() {
    }
}
