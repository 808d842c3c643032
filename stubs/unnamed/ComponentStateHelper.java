// Stand-in for WorkManager's PackageManagerHelper (androidx.work isn't served): enables or disables one of the
// app's components, as ConstraintProxyUpdateReceiver's runnable (CommandRunnable kind 1) asks for the proxies.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentStateHelper {
    private static final String TAG = LogFactory.makeTag("PackageManagerHelper");

    private ComponentStateHelper() {
    }

    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            LogFactory.get().debug(TAG, "Component " + component.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            // WorkManager's helper logs the caught exception along with this message, but here
            // only the message is logged.
            LogFactory.get().debug(TAG, "Component " + component.getName() + " could not be " + (enabled ? "enabled" : "disabled"));
        }
    }
}
