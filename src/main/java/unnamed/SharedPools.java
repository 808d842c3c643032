/*
 * Holds one shared static SnapshotAnchor created with argument 4.
 */
package unnamed;

public final class SharedPools {
    public static final SnapshotAnchor CACHE_POOL = new SnapshotAnchor(4);
}
