// Stand-in for androidx.window's WindowMetricsCompatHelperApi30Impl (not served): the bounds of the context's
// WindowManager's current window metrics, and the density the density helper gives.
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

public final class ApiBoundsProvider implements DensityProvider {
    public static final ApiBoundsProvider INSTANCE = new ApiBoundsProvider();

    private ApiBoundsProvider() {
    }

    @Override
    public WindowMetricsInfo computeWindowMetrics(ContextWrapper context, ScaleProvider scaleProvider) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        return new WindowMetricsInfo(windowManager.getCurrentWindowMetrics().getBounds(), scaleProvider.getScale(context));
    }
}
