// Stand-in for Compose ui's PointerInputChange under the name the first commit's MultiStore (reconcileItems) makes it
// by: a pointer's current and previous uptime, position and down state, with its pressure, type, historical points,
// scroll delta, original position, pan offset and scale factor (positions packed Offsets).
package unnamed;

import java.util.List;

/**
 * Unlike PointerInputChange, there is no consumed state and no consume(), and every field is
 * final.
 */
public final class ItemInfo {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    public final long panOffset;
    public final float scaleFactor;

    public ItemInfo(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta,
            long originalEventPosition, long panOffset, float scaleFactor) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
        this.panOffset = panOffset;
        this.scaleFactor = scaleFactor;
    }
}
