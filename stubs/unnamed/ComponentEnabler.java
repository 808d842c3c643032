// Stand-in for WorkManager's PackageManagerHelper.setComponentEnabled: enables or disables one of the app's
// components, without killing the app.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    private ComponentEnabler() {
    }

    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // Unlike WorkManager's helper, nothing is caught or logged here, so an exception from the
        // package manager reaches the caller.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component), state,
                PackageManager.DONT_KILL_APP);
    }
}
