/*
 * A reentrant lock plus a holder count that has no synchronization of its own, so it may only
 * change under the registry map's monitor.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * One key's lock in the LockRegistry and the count of callers that hold or wait for it, kept
 * while the registry's map is locked.
 */
public final class KeyedLock {
    public final ReentrantLock lock = new ReentrantLock();
    public int holders;
}
