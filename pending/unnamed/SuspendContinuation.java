/*
 * Resumption object for a suspending RecorderSession.n call.
 */
package unnamed;

public final class SuspendContinuation extends bf0 {
    public Object input;
    public LockHolder result;
    public String name;
    public int bitmask;
    public final RecorderSession parent;

    public SuspendContinuation(RecorderSession session, bf0 continuation) {
        super(continuation);
        this.parent = session;
    }

    @Override
    public final Object r(Object result) {
        this.input = result;
        // The sign bit of bitmask is set before n is re-entered with this continuation, which now
        // carries the result in input.
        this.bitmask |= Integer.MIN_VALUE;
        return this.parent.n(null, this);
    }
}
