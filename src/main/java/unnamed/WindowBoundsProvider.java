/*
 * Reports the current window bounds and density from the platform WindowManager.
 * computeWindowMetrics uses the context's own WindowManager only for a UI context, and otherwise
 * the application context's. getScale always asks the given context directly.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements ScaleProvider, DensityProvider {
    public static final WindowBoundsProvider instance = new WindowBoundsProvider();
    public static final WindowBoundsProvider alternateInstance = new WindowBoundsProvider();

    @Override
    public WindowMetricsInfo computeWindowMetrics(ContextWrapper context, ScaleProvider scaleProvider) {
        WindowManager windowManager;
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // getCurrentWindowMetrics is queried twice, so bounds and density come from separate reads
        // of the window state.
        return new WindowMetricsInfo(
                Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity()
        );
    }

    @Override
    public float getScale(ContextWrapper context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

}
