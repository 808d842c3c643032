package unnamed;

/**
 * Stands in for Compose ui's LayoutCoordinates.findRootCoordinates: follows the parents to the
 * outermost coordinates.
 */
public final class CoordUtils {
    private CoordUtils() {
    }

    public static LayoutCoords findRoot(LayoutCoordinator coordinator) {
        LayoutCoordinator root = coordinator;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
