// Stand-in for Compose's Path() factory and its require message (renamed library code): a new path each time. Plain.
package unnamed;

public final class PathRegionCache {
    private PathRegionCache() {
    }

    public static PathHolder obtain() {
        return new PathHolder();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
