package unnamed;

/**
 * Stands in for Compose ui's LayoutCoordinates: whether the coordinates are still attached.
 * Plain: no job measures through it.
 */
public class LayoutCoords {
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
