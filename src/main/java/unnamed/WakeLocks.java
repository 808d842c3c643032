/*
 * Creates wake locks named "WorkManager: " followed by the caller's tag, from the application
 * context's power service, and records each lock with its name in WakeLockRegistry.TAGS.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {
    public static final String TAG = LogFactory.tagFor("WakeLocks");

    public static final PowerManager.WakeLock newWakeLock(Context context, String tag) {
        context.getClass();
        Context appContext = context.getApplicationContext();
        Object systemService = appContext.getSystemService("power");
        systemService.getClass();
        PowerManager pm = (PowerManager) systemService;
        String lockName = "WorkManager: ".concat(tag);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(1, lockName);
        // The registry map is shared, so each insertion happens under WakeLockRegistry.LOCK.
        synchronized (WakeLockRegistry.LOCK) {
            WakeLockRegistry.TAGS.put(wakeLock, lockName);
        }
        wakeLock.getClass();
        return wakeLock;
    }
}
