/*
 * Holds fields for a call into RecordingProcessor.process; r stores the incoming result, marks
 * flags, and calls process again with this same object.
 */
package unnamed;

public final class LayoutContinuation extends bf0 {
    public String key;
    public String name;
    public String tag;
    public long offset;
    public int flags;

    public Object result;
    public int index;
    public int count;
    public int size;
    public RecordingFile state;
    public LockHolder lastResult;
    public Object receiver;
    public Object value;

    public Object scope;
    public final RecordingProcessor owner;

    public LayoutContinuation(RecordingProcessor owner, bf0 overflowCallback) {
        super(overflowCallback);
        this.owner = owner;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Sets only the sign bit, keeping the other bits of flags, before process is called again.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.process(0L, this);
    }
}
