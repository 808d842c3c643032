package unnamed;

public final class MeasureContinuation extends bf0 {
    public Object result;
    public int label;
    public xh3 delegate;
    public final xh3 owner;

    public MeasureContinuation(xh3 observer, bf0 continuation) {
        super(continuation);
        this.owner = observer;
    }

    @Override
    public final Object r(Object $result) {
        // Stores the result, sets the sign bit of label, then re-enters owner.s with this object.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.s(this);
    }
}
