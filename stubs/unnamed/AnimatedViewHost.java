// Stand-in for the unidentified holder of the view whose parent InvalidateOnAnimationUpdate invalidates on each
// animation frame (unidentified: no file shows more than the field view).
package unnamed;

import android.view.View;

public class AnimatedViewHost {
    public View view;
}
