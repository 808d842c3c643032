// Stand-in for the shrunk holder of the device's SDK level that PlatformBridge reads (null where unknown): the
// running platform's Build.VERSION.SDK_INT.
package unnamed;

import android.os.Build;

public final class VersionInfo {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private VersionInfo() {
    }
}
