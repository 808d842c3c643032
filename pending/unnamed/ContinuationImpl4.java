/*
 * Holds the state of a suspended Suspensions.proceed call; r stores the resumed value, sets
 * label's sign bit, and calls proceed again with this object.
 */
package unnamed;

public final class ContinuationImpl4 extends bf0 {
    public Object input;
    public DensityTimeoutScope deferred;
    public ResultChannel channel;
    public int label;

    @Override
    public final Object r(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return Suspensions.proceed(null, 0L, this);
    }

    public ContinuationImpl4(af0 continuation) {
        super(continuation);
    }
}
