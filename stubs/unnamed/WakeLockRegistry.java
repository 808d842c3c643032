// Stand-in for WorkManager's WakeLocksHolder (the lock and the map of wake locks to their names) under the shrunk name.
package unnamed;

import java.util.WeakHashMap;

public final class WakeLockRegistry {
    public static final Object LOCK = new Object();
    public static final WeakHashMap<Object, String> TAGS = new WeakHashMap<>();

    private WakeLockRegistry() {
    }
}
