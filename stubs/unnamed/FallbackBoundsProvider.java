// Stand-in for androidx.window's WindowMetricsCompatHelperBaseImpl (not served; used below API 30), plain: the
// display's size from the context's display metrics as the bounds (the library reads an activity's window bounds by
// reflection), and the density the density helper gives. Robolectric's SDK 35 never reaches it.
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class FallbackBoundsProvider implements DensityProvider {
    public static final FallbackBoundsProvider INSTANCE = new FallbackBoundsProvider();

    private FallbackBoundsProvider() {
    }

    @Override
    public WindowMetricsInfo computeWindowMetrics(ContextWrapper context, ScaleProvider scaleProvider) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowMetricsInfo(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels), scaleProvider.getScale(context));
    }
}
