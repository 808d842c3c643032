// Stand-in for the unidentified holder of the slider composable that BoundInvoker (its restart lambda) calls again
// (unidentified: no file shows more than slider(value, onChange, modifier, enabled, options, onFinished, state,
// tracker, composer, changed); its arguments match no served Slider's order, and nothing constructs BoundInvoker).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Consumer2 onChange, Modifier modifier, boolean enabled, SliderOptions options,
            Function0 onFinished, SliderState state, Tracker tracker, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified");
    }
}
