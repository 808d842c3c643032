/*
 * Holds one shared, insertion-ordered, raw-typed map from key to KeyedLock, so readers cast the
 * entries they take out.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The process's locks by key (CacheCommandRunner's default kind takes one): each key maps to a
 * KeyedLock while some caller holds or waits for it. The map is its own monitor.
 */
public final class LockRegistry {
    public static final LinkedHashMap locks = new LinkedHashMap();
}
