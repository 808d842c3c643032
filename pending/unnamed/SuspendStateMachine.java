/*
 * Resumption object for a suspending DeviceMonitor.r call.
 */
package unnamed;

public final class SuspendStateMachine extends bf0 {
    public Object value;
    public AbstractTypedContinuation second;
    public int step;
    public int bitmask;
    public ExportRequest first;
    public LockHolder pending;

    public final DeviceMonitor parent;

    public SuspendStateMachine(DeviceMonitor monitor, bf0 continuation) {
        super(continuation);
        this.parent = monitor;
    }

    @Override
    public final Object r(Object result) {
        this.value = result;
        // The sign bit of bitmask is set, then r is re-entered with null for its first two
        // arguments and this continuation, whose value now holds the result.
        this.bitmask |= Integer.MIN_VALUE;
        return this.parent.r(null, null, this);
    }
}
