// Stand-in for a class of lambdas that the shrinker merged; kind picks the lambda. Only kind 10 is
// known: androidx.activity's default detectDarkMode of SystemBarStyle.auto (androidx.activity is not
// served), which reads the night bit of the resources' configuration. The other kinds (4 in
// ViewModelStore, SnapshotRegistry.defaultFlag) belong to files that are still pending.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeResourceFlag {
    public final int kind;

    public ThemeResourceFlag(int kind) {
        this.kind = kind;
    }

    public final Object evaluate(Object value) {
        switch (this.kind) {
            case 10:
                Resources resources = (Resources) value;
                int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return Boolean.valueOf(nightMode == Configuration.UI_MODE_NIGHT_YES);
            default:
                throw new UnsupportedOperationException("ThemeResourceFlag kind " + this.kind);
        }
    }
}
