// Stand-in for appcompat's TintResources (VectorEnabledTintResources), the Resources that appcompat's tinting context
// wrapper installs; ThemedContextWrapper (TintContextWrapper) only tests a context's resources against it. appcompat is
// not served. Plain: nothing makes one.
package unnamed;

import android.content.res.Resources;

public class ik3 extends Resources {
    public ik3(Resources resources) {
        // Plain Resources here, while VectorEnabledTintResources also overrides getDrawable.
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }
}
