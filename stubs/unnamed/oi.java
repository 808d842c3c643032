// Stand-in for the shrunk merged class oi, its animation member only: a is animateFloatAsState with the parameters the
// app passes (target, spec, label); visibilityThreshold and finishedListener are left to their defaults through the
// caller's mask, which counts the real parameters.
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class oi {
    private oi() {
    }

    public static State a(float targetValue, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.0f, label, null, composer, changed, defaults | 4 | 16);
    }
}
