/*
 * Recycles PooledEntry objects through one shared list. obtain reuses the last pooled entry when
 * one exists, and otherwise allocates a new entry.
 */
package unnamed;

import java.util.ArrayList;

public final class PooledEntry {
    public static final ArrayList pool = new ArrayList<>();
    public Object value;
    public SubscriptionEntry owner;
    public PooledEntry next;

    public static PooledEntry obtain(SubscriptionEntry owner, Object value) {
        ArrayList arrayList = pool;
        // Every caller shares the pool, so the size check and removal happen under its lock.
        // Taking the last element avoids shifting the list.
        synchronized (arrayList) {
            int n = arrayList.size();
            if (n > 0) {
                PooledEntry me = (PooledEntry)arrayList.remove(n - 1);
                me.value = value;
                me.owner = owner;
                // Resetting next ensures a reused entry carries no link from its earlier use.
                me.next = null;
                return me;
            }
        }
        PooledEntry me = new PooledEntry();
        me.value = value;
        me.owner = owner;
        return me;
    }
}
