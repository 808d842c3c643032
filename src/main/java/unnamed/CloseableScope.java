/*
 * Base class for an object that owns a store of AutoCloseables, closes them once when cleared, and
 * then calls the onCleared hook.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class CloseableScope {

    public final CloseableStore closeables = new CloseableStore();

    public final void closeAll() {
        final CloseableStore store = this.closeables;
        if (store != null) {
            // The closed flag is set before the lock is taken, so later calls skip closing
            // entirely; keyed entries are closed but left in their map, while loose ones are
            // closed and then removed.
            if (!store.closed) {
                store.closed = true;
                synchronized (store.lock) {
                    for (final AutoCloseable autoCloseable : (Collection<AutoCloseable>) ((LinkedHashMap) store.keyedCloseables).values()) {
                        CloseableStore.close(autoCloseable);
                    }
                    final Iterator iterator = ((LinkedHashSet) store.looseCloseables).iterator();
                    while (iterator.hasNext()) {
                        CloseableStore.close((AutoCloseable) iterator.next());
                    }
                    ((LinkedHashSet) store.looseCloseables).clear();
                }
            }
        }
        // Runs on every call, even when the store was already closed, so subclasses may see
        // onCleared more than once.
        this.onCleared();
    }

    /**
     * Empty by default; subclasses override it to release their own state after the closeables are
     * closed.
     */
    public void onCleared() {
    }
}
