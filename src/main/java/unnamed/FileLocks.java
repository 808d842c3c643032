/*
 * Hands out one lock object per absolute path from a shared map and runs an action under it.
 * Callers working on the same path are serialised, while callers on different paths proceed in
 * parallel.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

/**
 * Per-file locks (ShareCardContinuation kind 10 copies a restore's staged file under its lock), so
 * that other users of the same file do not see it partly written. One lock object per absolute
 * path, made on first use.
 */
public final class FileLocks {
    public static final LinkedHashMap locks = new LinkedHashMap();

    /** Runs the action while holding the file's lock and returns its result. */
    public static Object withLock(File file, Function0 action) {
        Object lock;
        // Lookup and insert happen together under the map's own monitor, so two threads asking for
        // one path always receive the same lock object.
        synchronized (locks) {
            lock = locks.get(file.getAbsolutePath());
            if (lock == null) {
                lock = new Object();
                locks.put(file.getAbsolutePath(), lock);
            }
        }
        // The map's monitor is released first, so a long action on one file does not hold up lock
        // lookups for other files. Java monitors are reentrant, so a nested withLock on the same
        // file by the same thread does not deadlock.
        synchronized (lock) {
            return action.invoke();
        }
    }
}
