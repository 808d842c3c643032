package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class SystemApis {
    public static void openGuard(CloseGuard closeGuard) {
        // The label is the action a leak report will name as the one that was missed.
        closeGuard.open("response.body().close()");
    }

    public static int getExtensionVersion() {
        // Asks for the extension version of API level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package, a zero pid and a zero limit ask for every recorded exit of this app's
        // processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
