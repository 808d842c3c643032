// Stand-in, unidentified: the "no action pending" value that DensityUtil.isConnectedIdle compares a
// CardIdleSnapshot's pendingAction with. No line calls isConnectedIdle: plain.
package unnamed;

public final class StateOptionsNone {
    public static final StateOptionsNone NONE = new StateOptionsNone();

    private StateOptionsNone() {
    }
}
