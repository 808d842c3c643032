// Stand-in for androidx.window's WindowMetricsCompatHelper (not served): the current window metrics of a context,
// one implementation per API level (WindowBoundsProvider on API 34, ApiBoundsProvider on API 30 to 33,
// FallbackBoundsProvider below).
package unnamed;

import android.content.ContextWrapper;

public interface DensityProvider {
    WindowMetricsInfo computeWindowMetrics(ContextWrapper context, ScaleProvider scaleProvider);
}
