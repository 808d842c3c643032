// Stand-in for Compose ui's PointerInputData (a pointer's last uptime, position on screen and down state, kept between
// events) as the first commit's MultiStore (reconcileItems, the PointerInputChangeEventProducer copy) keeps it; the
// copy named it TimeRange, which is the app's own class here.
package unnamed;

public final class PointerData {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
