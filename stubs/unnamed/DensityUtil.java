// Stand-in for Compose's Density(context) helper on Android: hands on to the context's DisplayMetrics.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static DisplayMetrics of(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
