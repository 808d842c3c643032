/*
 * Pairs a color and a blend mode with the platform ColorFilter built from them once, at
 * construction. On API 29 and later the filter uses the blend-mode path; earlier releases get a
 * PorterDuffColorFilter with the matching Porter-Duff mode. equals and hashCode use only the color
 * and the mode, never the filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final int blendMode;
    public final ColorFilter colorFilter;
    public final long color;

    public BlendModeColorFilter(int i, long j) {
        ColorFilter filter;
        // Blend-mode color filters exist only from API 29, so older devices need the Porter-Duff
        // mapping.
        if (Build.VERSION.SDK_INT >= 29) {
            ColorFilterApi29.ensureLoaded();
            filter = ColorFilterApi29.create(ColorFactory.toArgb(j), ColorFactory.toBlendMode(i));
        } else {
            filter = new PorterDuffColorFilter(ColorFactory.toArgb(j), ColorFactory.toPorterDuffMode(i));
        }
        this.colorFilter = filter;
        this.color = j;
        this.blendMode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        // Colors are compared through colorEquals rather than plain long equality.
        return ColorValues.colorEquals(this.color, blendModeColorFilter.color) && this.blendMode == blendModeColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        HashCombiner.appendColor(this.color, ", blendMode=", sb);
        sb.append((Object) CoroutineScopes.blendModeName(this.blendMode));
        sb.append(')');
        return sb.toString();
    }
}
