// Stand-in for RxAndroidBle 2's MtuRequestOperation under this name (variant 0): the MTU to ask.
package unnamed;

public final class ey1 {
    final Object callback;
    final Object gatt;
    final Object timeout;
    final int mtu;

    public ey1(Object callback, Object gatt, Object timeout, int mtu, int variant) {
        this.callback = callback;
        this.gatt = gatt;
        this.timeout = timeout;
        this.mtu = mtu;
    }
}
