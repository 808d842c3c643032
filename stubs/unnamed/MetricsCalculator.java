// Stand-in for androidx.window's WindowMetricsCalculatorCompat (not served): holds the density helper that the
// metrics providers read the density from (DensityCompatHelper.getInstance(): WindowBoundsProvider's window-metrics
// density on API 34 and above, else the context's display metrics density).
package unnamed;

import android.os.Build;

public final class MetricsCalculator {
    public final ScaleProvider boundsHelper;

    public MetricsCalculator(ScaleProvider boundsHelper) {
        this.boundsHelper = boundsHelper;
    }

    static MetricsCalculator create() {
        if (Build.VERSION.SDK_INT >= 34) {
            return new MetricsCalculator(WindowBoundsProvider.instance);
        }
        return new MetricsCalculator(context -> context.getResources().getDisplayMetrics().density);
    }
}
