/*
 * Pairs an AtomicReference that starts at null with its own LockHolder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference<>(null);
    public final LockHolder store = new LockHolder();
}
